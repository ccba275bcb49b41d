/*
 * Decorates a CSJ full-screen video listener. Load results are logged through LoadReporter before
 * being forwarded. The two cache-ready callbacks are forwarded without any report.
 */
package adlisteners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import adreport.LoadReporter;

/** Passes the CSJ load results on to the app's listener and reports them. */
public class FullScreenVideoAdListenerWrapper implements TTAdNative.FullScreenVideoAdListener {

    private final TTAdNative.FullScreenVideoAdListener listener;
    private final String codeId;
    private final int type;

    public FullScreenVideoAdListenerWrapper(TTAdNative.FullScreenVideoAdListener listener, String codeId, int type) {
        this.listener = listener;
        this.codeId = codeId;
        this.type = type;
    }

    @Override
    public void onError(int code, String message) {
        LoadReporter.reportResult(codeId, type, 0, code, message);
        // Error is logged as 0 ads with the SDK's code and message.
        listener.onError(code, message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // A single ad logs ads=1 and null logs 0; either way the ad is forwarded afterwards.
        LoadReporter.reportResult(codeId, type, ad == null ? 0 : 1, 0, null);
        listener.onFullScreenVideoAdLoad(ad);
    }

    @Override
    public void onFullScreenVideoCached() {
        // Cache events are not reported, so the log shows only load outcomes.
        listener.onFullScreenVideoCached();
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        listener.onFullScreenVideoCached(ad);
    }
}
