/*
 * Decorates a CSJ draw-feed load listener. Each result is logged through LoadReporter with the
 * code id and load type, and then handed unchanged to the wrapped listener.
 */
package adlisteners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.List;

import adreport.LoadReporter;

/** Passes the CSJ load results on to the app's listener and reports them. */
public class DrawFeedAdListenerWrapper implements TTAdNative.DrawFeedAdListener {

    private final TTAdNative.DrawFeedAdListener listener;
    private final String codeId;
    private final int type;

    public DrawFeedAdListenerWrapper(TTAdNative.DrawFeedAdListener listener, String codeId, int type) {
        this.listener = listener;
        this.codeId = codeId;
        this.type = type;
    }

    @Override
    public void onError(int code, String message) {
        // Error path: 0 ads, plus the SDK error code and message.
        LoadReporter.reportResult(codeId, type, 0, code, message);
        listener.onError(code, message);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        // The count is the list size, so 3 ads log ads=3. A null or empty list logs 0 with error
        // code 0 and a null message.
        LoadReporter.reportResult(codeId, type, ads == null ? 0 : ads.size(), 0, null);
        listener.onDrawFeedAdLoad(ads);
    }
}
