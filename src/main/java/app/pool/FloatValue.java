/*
 * A mutable float holder among the pooled values: it reports Float as its type, returns its value
 * boxed, and clone passes the current value to the pool.
 */
package app.pool;

/**
 * A pooled float value.
 */
public class FloatValue extends Poolable {
    public float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public Poolable clone() {
        return pool.obtainFloat(value);
    }

    @Override
    public Class<?> getType() {
        return Float.class;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void copyFrom(Poolable poolable) {
        // Any other kind of Poolable is ignored and the value stays as it was.
        if (poolable instanceof FloatValue) {
            value = ((FloatValue) poolable).value;
        }
    }
}
