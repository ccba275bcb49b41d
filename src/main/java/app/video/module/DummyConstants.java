/*
 * Holds one static method that returns a fixed double constant.
 */
package app.video.module;

public final class DummyConstants {
    public static double dummyDouble() {
        return 0.8512723671749888;
    }
}
