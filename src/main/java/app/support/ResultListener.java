package app.support;

/**
 * Result of a lookup: the value found, or fail() when there is none.
 */
public interface ResultListener<T> {
    void onResult(T result);

    void fail();
}
