/*
 * Registers a BroadcastReceiver in a way that works across Android versions. It returns what
 * Context.registerReceiver returns: the current sticky Intent matching the filter, or null.
 */
package app.util4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * BroadcastReceiver 兼容包装类
 */
public class ReceiverCompat {
    /**
     * 兼容高版本广播注册参数差异
     *
     * @param context     上下文
     * @param receiver    广播接收器
     * @param filter      IntentFilter
     * @param isExternal  接收者是否在外部应用,如果是外部应用用户可触发的广播,需要标识为外部其他app可触发的广播,否则无法接收到广播
     * @return register result
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                       IntentFilter filter, boolean isExternal) {
        // A null result can therefore mean a null context, no matching sticky broadcast, or a
        // swallowed exception.
        if (context == null) {
            dummyFloat(7687193717803051590L, "");
            return null;
        }
        try {
            // The flag overload exists from API 33. isExternal true maps to RECEIVER_EXPORTED so
            // broadcasts from other apps can arrive, and false maps to RECEIVER_NOT_EXPORTED.
            // Older releases use the two-argument call with no export flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dummyFloat(-3456746239853080868L, "");
                int flag = isExternal ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                return context.registerReceiver(receiver, filter, flag);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception ignored) {
            dummyFloatOf(0.6079118F);
        }
        return null;
    }

    public static float dummyFloat(long longArg, String stringArg) {
        return 0.12306261F;
    }

    public static long dummyLong(double doubleArg) {
        return -8892432812680060844L;
    }

    public static String dummyString() {
        return "";
    }

    public static float dummyFloatOf(float floatArg) {
        return 0.9859528F;
    }

}
