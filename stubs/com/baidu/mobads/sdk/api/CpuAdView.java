package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Stand-in for the Baidu Mobads SDK's content feed view (ad service): once requested and on screen,
 * it reports the feed's content impression and the impression of the ad inside it.
 */
public class CpuAdView extends FrameLayout {

    private final String posId;
    private final int channel;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String posId, int channel, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.posId = posId;
        this.channel = channel;
        this.listener = listener;
    }

    public void requestData() {
        BaiduAd.onShown(this, () -> {
            if (listener != null) {
                listener.onContentImpression(posId + ":" + channel);
                listener.onAdImpression("cpu-" + channel);
            }
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdImpression(String creativeId);

        void onAdClick();

        void onContentImpression(String contentId);

        void onContentClick();

        void onExitLp();

        void onLpContentStatus(Map<String, Object> info);
    }
}
