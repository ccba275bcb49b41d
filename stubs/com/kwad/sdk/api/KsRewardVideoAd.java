package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou SDK's reward video (ad service): a show fires start, end, reward and dismiss in that order. */
public class KsRewardVideoAd extends KsAd {

    private RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId) {
        super(posId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video is shown here: the activity and config are ignored, and the reward is always
     * granted at once.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
