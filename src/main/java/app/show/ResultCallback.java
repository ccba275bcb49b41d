/*
 * Receives the outcome of an asynchronous load: parsed data on success, or a bare failure signal
 * with no details.
 */
package app.show;

public interface ResultCallback<T> {

    void onSuccess(T data);

    void onFailure();
}
