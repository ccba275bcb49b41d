/*
 * Static-only holder that cannot be instantiated.
 */
package adkit;

/**
 * 跳过视频时的默认处理：跳过不算结束，结束仍由关闭时的 onResponse 告知
 */
public final class AdSkipHelper {

    private AdSkipHelper() {
    }

    /**
     * Has no effect: no method is called on the listener.
     */
    public static void skip(RefreshEvent listener) {
    }
}
