/*
 * Decides whether a window's layout params get FLAG_SECURE. When ServiceDelegate reports inactive,
 * the listener gets true and the flags are left alone. Otherwise, if FLAG_SECURE is not already
 * set, a POST to the configured server decides: the flag is set unless the response's boolean
 * field is true, and a request error also sets it. If the flag is already set, no request is made
 * and the listener is not called. Because the flag is changed inside the callback, it lands on the
 * params object only after this method has returned.
 */
package app.common;

import android.view.View;
import android.view.WindowManager;

import dxh5.vusjwlxjm3.bxlawppuj1.http.ApiClient;

import member.ServerConfig;

import org.json.JSONObject;

import app.callback.ItemTypeProvider;
import app.codec.StringDecoder;

public class ScreenSecurityHelper {

    public static void applySecureFlag(WindowManager.LayoutParams params, ItemTypeProvider listener) {
        if (!ServiceDelegate.isActive()) {
            sampleCode(true);
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }
        sampleCode(true);
        // A zero result of the bit test means FLAG_SECURE is still clear, and only then is the
        // server asked.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            ApiClient request = ApiClient.newPost()
                    .setBaseUrl(ServerConfig.getBaseUrl())
                    .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApiClient.ResultCallback<JSONObject> callback = new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject bodyObject) {
                            super.onSuccess(bodyObject);
                            sampleLong(0.9006590606787002, true);
                            // A response without the field counts as false, which leads to
                            // FLAG_SECURE being set below.
                            boolean allowed = bodyObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    false);

                            if (listener != null) {
                                // The listener gets the decision before the flag is changed.
                                listener.onResult(allowed);
                            }
                            sampleFloat(-4210100518801862023L);
                            if (!allowed) {
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        @Override
                        public void onError(int code, String message, String description) {
                            super.onError(code, message, description);
                            sampleLong(0.9047695951716386, true);
                            if (listener != null) {
                                listener.onResult(false);
                            }
                            // Any request failure is treated like a refusal: the listener gets
                            // false and the flag is set.
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        // These helpers return constants, and their results are discarded.
                        public static float sampleFloat(long value) {
                            return 0.4210357F;
                        }

                        public static long sampleLong(double weight, boolean flag) {
                            return 8932383041828592219L;
                        }

                        public static double sampleDouble() {
                            return 0.6064791896327336;
                        }
                    };
            sampleScore(-904246135, "", -4069732800209727858L);
            request.execute(callback);
        }
        sampleTally(0.8832711521621689, "", "", false);
    }

    /**
     * Helpers that return fixed values or do nothing; no call site uses a result.
     */
    public static String sampleText(int code, float ratio, double weight) { return ""; }

    public static int sampleCode(boolean flag) {
        return -631262948;
    }

    public static void touchView(View v) { }

    public static float sampleScore(int code, String label, long value) {
        return 0.25122327F;
    }

    public static int sampleTally(double weight, String label, String tag, boolean flag) {
        return 2008736389;
    }

    public static void idle() { }
}
