/*
 * A mutable String holder among the pooled values: it reports String as its type, and clone passes
 * the same string to the pool instead of constructing one.
 */
package app.pool;

/**
 * A pooled String value.
 */
public class StringValue extends Poolable {
    public String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Poolable clone() {
        return pool.obtainString(value);
    }

    @Override
    public Class<?> getType() {
        return String.class;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void copyFrom(Poolable poolable) {
        // Any other kind of Poolable is ignored and the value stays as it was.
        if (poolable instanceof StringValue) {
            value = ((StringValue) poolable).value;
        }
    }
}
