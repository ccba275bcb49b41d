package util;

/**
 * 文字截断
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** 超过 length 个字符时截断并加省略号 */
    public static String truncate(String text, int length) {
        // The ellipsis is added after the cut, so the result has length + 3 characters: ("abcdef",
        // 3) gives "abc...".
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "...";
    }
}
