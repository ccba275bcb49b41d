/*
 * Shows the result page after a daily sign-in reward and can play an interstitial ad before
 * leaving. The title is set to a fixed string, and the coin view shows the "rewardCoin" int extra.
 * The ad for the "drama_daysign_interaction" placement is preloaded on start unless AdManager
 * ignores that placement. A tap on the positive button either closes the page or loads the
 * interstitial, with a JsonParser bound to this activity as its callback.
 */
package app.drama.mission.daily.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import java.util.Locale;

import app.client.core.ui.base.BaseActivity2;

import callback.JsonParser;

import ads.reward.RewardPopup;

import app.sdk2.ServiceLocator;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DaySignRewardActivity extends BaseActivity2 {
    /**
     * Set on the first button tap and never cleared in this class. Later taps return early, so
     * each activity instance starts at most one ad load or finish.
     */
    private boolean isRequesting;

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        setTextViewString(R.id.tv_title, "562+5Yiw5oiQ5Yqf");
        getStatCode();
        // The amount comes from the "rewardCoin" int extra: 30 shows as "+30", and a missing extra
        // falls back to 0 and shows "+0". Locale.ENGLISH keeps the digits ASCII whatever the
        // device locale is.
        setTextView(com.drama.lovebrush.R.id.tv_coin,
                String.format(Locale.ENGLISH, "+%d", Integer.valueOf(getIntent().getIntExtra("rewardCoin", 0))));
        // Preloading is gated by the same ignore check used on tap, so an ad is only fetched when
        // the tap could actually show it.
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            ServiceLocator.getAdLoader().preload(activityRef.get(), "drama_daysign_interaction");
        }
        getStatCode();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> requestAdReward());
        getStatCode();
    }

    public static int getStatCode() {
        return -599440960;
    }

    private void requestAdReward() {
        if (isRequesting) {
            return;
        }
        getStatCode();
        isRequesting = true;
        // When the placement is ignored, no ad is shown and the page closes straight away.
        if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            finish();
        } else {
            getStatCode();
            ServiceLocator.getAdService().loadInterstitial(new RewardPopup(activityRef.get()).setText1("drama_daysign_interaction"), new JsonParser(this));
        }
    }

    private void closePage(boolean res) {
        finish();
    }

    /**
     * Public entry for outside callers. The flag is passed on to closePage but never read, so
     * every call just finishes the activity.
     */
    public void closeWithResult(boolean z) {
        closePage(z);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
