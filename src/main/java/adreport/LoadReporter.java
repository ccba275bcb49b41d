package adreport;

import android.util.Log;

/** Reports CSJ ad loads by code id and load type (1 feed … 13 interaction express) to the log. */
public final class LoadReporter {

    private static final String TAG = "AdLoad";

    private LoadReporter() {
    }

    public static void reportLoad(String codeId, int type) {
        Log.i(TAG, "load " + type + " " + codeId);
    }

    /** The outcome of a load: how many ads came, or the error. */
    public static void reportResult(String codeId, int type, int count, int errorCode, String message) {
        Log.i(TAG, "result " + type + " " + codeId + " ads=" + count + (count > 0 ? "" : " error=" + errorCode + " " + message));
    }
}
