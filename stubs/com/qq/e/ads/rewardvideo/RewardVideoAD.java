package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.pi.GdtAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT ad SDK's reward video (ad service): a load answers with an ad; a show fires
 * show, exposure, completion, reward and close in that order.
 */
public class RewardVideoAD extends GdtAd {

    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        super(posId);
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        MAIN.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        shown = true;
        MAIN.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + ":" + System.currentTimeMillis());
            if (options != null) {
                reward.put("userId", options.getUserId());
            }
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
