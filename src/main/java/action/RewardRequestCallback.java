package action;

import app.ads2.AdCallbacks;
import app.checkin.result.NewcomerRewardActivity;

/**
 * Video callback of the newcomer page's close popup: its result dismisses the page.
 */
public final class RewardRequestCallback implements AdCallbacks.VideoCallback {
    public final NewcomerRewardActivity host;

    public RewardRequestCallback(NewcomerRewardActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.dismissPublic(success);
    }
}
