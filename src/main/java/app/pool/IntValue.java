/*
 * A mutable int holder among the pooled values: it reports Integer as its type, returns its value
 * boxed, and clone passes the current value to the pool.
 */
package app.pool;

/**
 * A pooled int value.
 */
public class IntValue extends Poolable {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public Poolable clone() {
        return pool.obtainInt(value);
    }

    @Override
    public Class<?> getType() {
        return Integer.class;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void copyFrom(Poolable poolable) {
        // Any other kind of Poolable is ignored and the value stays as it was.
        if (poolable instanceof IntValue) {
            value = ((IntValue) poolable).value;
        }
    }
}
