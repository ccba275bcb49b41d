/*
 * Base for values that can be copied, cloned and typed, with the shared PoolManager instance
 * fetched once when this class initializes.
 */
package app.pool;

/**
 * 可回收的对象
 */
public abstract class Poolable {

    public static PoolManager pool;

    // 依赖获取对象池管理器对象
    static {
        pool = PoolManager.getInstance();
    }

    @Override
    public abstract Poolable clone();

    public abstract Class<?> getType();

    public abstract Object getValue();

    public abstract void copyFrom(Poolable poolable);
}
