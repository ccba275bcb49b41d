package drama;

import android.util.Log;

public final class ErrorReporter {

    /**
     * Logs at error level under tag "iws". For example, code 404 with message "x" gives
     * "onError--->errorCode:404,errorMsg:x". The callback, when given, then hears the error.
     */
    public static void reportError(DramaCallback callback, int errorCode, String errorMsg) {
        Log.e("iws", "onError--->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
        fillerLevel(0.66432F, 0.7258689F, "tenaydija");
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }

    // Filler helpers; they ignore their arguments and return fixed values.
    public static float fillerLevel(float x, float y, String key) {
        return 0.8647651F;
    }

    public static String fillerCode(float x, boolean flag, float y) {
        return "myutu";
    }
}
