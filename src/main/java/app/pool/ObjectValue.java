/*
 * A holder of any object among the pooled values: it reports Object as its type whatever it holds,
 * and clone passes the same reference to the pool.
 */
package app.pool;

/**
 * A pooled Object value.
 */
public class ObjectValue extends Poolable {
    public Object value;

    public ObjectValue(Object value) {
        this.value = value;
    }

    @Override
    public Poolable clone() {
        return pool.obtainObject(value);
    }

    @Override
    public Class<?> getType() {
        return Object.class;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void copyFrom(Poolable poolable) {
        // Any other kind of Poolable is ignored and the held reference stays as it was.
        if (poolable instanceof ObjectValue) {
            value = ((ObjectValue) poolable).value;
        }
    }
}
