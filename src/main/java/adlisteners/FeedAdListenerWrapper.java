/*
 * Decorates a CSJ feed load listener. Every result is logged via LoadReporter with code id and
 * load type, and then passed on unchanged to the wrapped listener.
 */
package adlisteners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import adreport.LoadReporter;

/** Passes the CSJ load results on to the app's listener and reports them. */
public class FeedAdListenerWrapper implements TTAdNative.FeedAdListener {

    private final TTAdNative.FeedAdListener listener;
    private final String codeId;
    private final int type;

    public FeedAdListenerWrapper(TTAdNative.FeedAdListener listener, String codeId, int type) {
        this.listener = listener;
        this.codeId = codeId;
        this.type = type;
    }

    @Override
    public void onError(int code, String message) {
        // Logged as 0 ads with the SDK's code and message, then forwarded.
        LoadReporter.reportResult(codeId, type, 0, code, message);
        listener.onError(code, message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // The list size becomes the logged count. A null list logs 0, while the listener still
        // receives the null.
        LoadReporter.reportResult(codeId, type, ads == null ? 0 : ads.size(), 0, null);
        listener.onFeedAdLoad(ads);
    }
}
