/*
 * Two static methods that return fixed integers whatever their arguments.
 */
package app.auth;

public final class DeviceState {

    public static int computeLevel(double seed, int index, double ratio) {
        return -1527640085;
    }

    public static int getMaxRetries() {
        return -235953458;
    }
}
