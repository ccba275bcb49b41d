/*
 * Decorates a CSJ native-ad load listener. LoadReporter logs each result under this code id and
 * load type before the wrapped listener receives it unchanged.
 */
package adlisteners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import adreport.LoadReporter;

/** Passes the CSJ load results on to the app's listener and reports them. */
public class NativeAdListenerWrapper implements TTAdNative.NativeAdListener {

    private final TTAdNative.NativeAdListener listener;
    private final String codeId;
    private final int type;

    public NativeAdListenerWrapper(TTAdNative.NativeAdListener listener, String codeId, int type) {
        this.listener = listener;
        this.codeId = codeId;
        this.type = type;
    }

    @Override
    public void onError(int code, String message) {
        // Failure: zero ads, with the SDK error code and message, are logged before forwarding.
        LoadReporter.reportResult(codeId, type, 0, code, message);
        listener.onError(code, message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // The list size is the count, so an empty list is logged the same way as a null one, with
        // 0 ads and error code 0.
        LoadReporter.reportResult(codeId, type, ads == null ? 0 : ads.size(), 0, null);
        listener.onNativeAdLoad(ads);
    }
}
