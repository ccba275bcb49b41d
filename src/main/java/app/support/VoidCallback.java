/*
 * A no-argument completion signal; with one abstract method, it can be written as a lambda.
 */
package app.support;

public interface VoidCallback {
    void onComplete();
}
