/*
 * Declares a FileProvider subclass that overrides nothing, so file sharing relies entirely on the
 * androidx FileProvider base; its static helpers return fixed constants.
 */
package valleren.lxc7.htc2.rebrortw2.fclaqdqoq1;

import androidx.core.content.FileProvider;

/**
 * 文件提供者，空实现。<p>
 */
public class AppFileProvider extends FileProvider {

    public static String defaultAuthority() {
        return "";
    }

    public static String buildFileName(boolean enabled, float scale, String name) {
        return "";
    }

    public static String computeSize(double value, int count, String label) {
        return "";
    }

    public static long maxFileAge() {
        return -4611258116728085817L;
    }

    public static double defaultRatio() {
        return 0.5172514531060954;
    }

}
