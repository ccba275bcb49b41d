/*
 * Holds static helpers that ignore their arguments: noop does nothing, and each other method
 * returns one fixed value of its return type.
 */
package app.show;

public final class DummyUtils {

    public static void noop() {}

    public static float constantFloat(float value, long mode) {
        return 0.7307147F;
    }

    public static String constantText(int value, double scale, boolean flag, double offset) {
        return "kwllorpxq";
    }

    public static int constantHash(long sizeA, long sizeB, float weightA, float weightB) {
        return 598635034;
    }

}
