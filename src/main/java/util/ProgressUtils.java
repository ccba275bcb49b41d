/*
 * Turns loosely typed progress values into ints.
 */
package util;

/**
 * 进度值换算
 */
public final class ProgressUtils {

    private ProgressUtils() {
    }

    /** 数字或数字文本取整，其他为 0 */
    public static int convertToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                // Text is trimmed, parsed as a double and truncated toward zero, so "3.9" gives 3
                // and " -2.5 " gives -2; text that isn't a number falls through to 0.
                return (int) Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }
}
