/*
 * Holds two static methods that return fixed int constants and ignore any arguments.
 */
package app.util4;

public final class Placeholders {

    public static int junkInt() {
        return -1851964741;
    }

    public static int junkIntArgs(String arg1, boolean arg2, float arg3) {
        return 1230745462;
    }

}
