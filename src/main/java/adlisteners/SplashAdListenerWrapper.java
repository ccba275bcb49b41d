/*
 * Decorates a CSJ splash listener. Errors, timeouts and loads are each logged through LoadReporter
 * under the code id and type, then forwarded unchanged to the wrapped listener.
 */
package adlisteners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import adreport.LoadReporter;

/** Passes the CSJ load results on to the app's listener and reports them. */
public class SplashAdListenerWrapper implements TTAdNative.SplashAdListener {

    private final TTAdNative.SplashAdListener listener;
    private final String codeId;
    private final int type;

    public SplashAdListenerWrapper(TTAdNative.SplashAdListener listener, String codeId, int type) {
        this.listener = listener;
        this.codeId = codeId;
        this.type = type;
    }

    @Override
    public void onError(int code, String message) {
        // An error is logged as zero ads with the SDK's code and message.
        LoadReporter.reportResult(codeId, type, 0, code, message);
        listener.onError(code, message);
    }

    @Override
    public void onTimeout() {
        // A timeout has no SDK code, so it is logged as 0 ads with code -1 and the message
        // "timeout".
        LoadReporter.reportResult(codeId, type, 0, -1, "timeout");
        listener.onTimeout();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A loaded splash logs ads=1, and null logs 0.
        LoadReporter.reportResult(codeId, type, ad == null ? 0 : 1, 0, null);
        listener.onSplashAdLoad(ad);
    }
}
