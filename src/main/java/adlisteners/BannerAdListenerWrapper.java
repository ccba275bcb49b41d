/*
 * Decorates a CSJ banner load listener. Each result is first logged through LoadReporter under the
 * code id and load type, then passed unchanged to the wrapped listener.
 */
package adlisteners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import adreport.LoadReporter;

/** Passes the CSJ load results on to the app's listener and reports them. */
public class BannerAdListenerWrapper implements TTAdNative.BannerAdListener {

    private final TTAdNative.BannerAdListener listener;
    private final String codeId;
    private final int type;

    public BannerAdListenerWrapper(TTAdNative.BannerAdListener listener, String codeId, int type) {
        this.listener = listener;
        this.codeId = codeId;
        this.type = type;
    }

    @Override
    public void onError(int code, String message) {
        // An error is reported as 0 ads along with the SDK's code and message.
        LoadReporter.reportResult(codeId, type, 0, code, message);
        listener.onError(code, message);
    }

    @Override
    public void onBannerAdLoad(TTBannerAd ad) {
        // A null ad counts as 0 ads and is logged with error code 0. Reporting runs first, so the
        // log line exists even if the listener throws.
        LoadReporter.reportResult(codeId, type, ad == null ? 0 : 1, 0, null);
        listener.onBannerAdLoad(ad);
    }
}
