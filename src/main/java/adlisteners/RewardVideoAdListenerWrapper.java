/*
 * Decorates a CSJ reward-video listener. Load outcomes are logged through LoadReporter before
 * being forwarded. The two cache-ready callbacks pass straight through without a report.
 */
package adlisteners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import adreport.LoadReporter;

/** Passes the CSJ load results on to the app's listener and reports them. */
public class RewardVideoAdListenerWrapper implements TTAdNative.RewardVideoAdListener {

    private final TTAdNative.RewardVideoAdListener listener;
    private final String codeId;
    private final int type;

    public RewardVideoAdListenerWrapper(TTAdNative.RewardVideoAdListener listener, String codeId, int type) {
        this.listener = listener;
        this.codeId = codeId;
        this.type = type;
    }

    @Override
    public void onError(int code, String message) {
        // Load failures are logged as 0 ads along with the SDK's code and message.
        LoadReporter.reportResult(codeId, type, 0, code, message);
        listener.onError(code, message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // For example, a loaded ad logs ads=1 and null logs ads=0 error=0 null. The listener is
        // called afterwards in both cases.
        LoadReporter.reportResult(codeId, type, ad == null ? 0 : 1, 0, null);
        listener.onRewardVideoAdLoad(ad);
    }

    @Override
    public void onRewardVideoCached() {
        // Cache readiness is not reported; only the load result is logged.
        listener.onRewardVideoCached();
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        listener.onRewardVideoCached(ad);
    }
}
