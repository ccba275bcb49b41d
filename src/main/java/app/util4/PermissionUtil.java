/*
 * Both methods ask ContextCompat whether the context holds a permission whose name StringCodec
 * decodes on each call. They return true only for PERMISSION_GRANTED; any other result gives
 * false.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import codec.StringCodec;

public class PermissionUtil {
    // 检查当前上下文是否已被授予权限
    public static boolean isGranted(Context context) {
        int permission = ContextCompat.checkSelfPermission(context, StringCodec.decode(new byte[]{}, new byte[]{}));
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    // 检查当前上下文是否已被授予权限
    public static boolean isGrantedAlt(Context context) {
        int permission = ContextCompat.checkSelfPermission(context, StringCodec.decode(new byte[]{}, new byte[]{}));
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * These helpers return fixed values, and the checks above do not call them.
     */
    public static String dummyString(int intArg) {
        return "";
    }

    public static double dummyDouble() {
        return 0.461560475883131;
    }

    public static double dummyDoubleOf(long longArg) {
        return 0.5580856503887827;
    }
}
