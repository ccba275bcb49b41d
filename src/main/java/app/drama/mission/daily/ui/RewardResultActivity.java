/*
 * Shows a mission reward result page. The title view gets a fixed string, the coin view shows the
 * amount from the "rewardCoin" extra, and the positive button closes the page. MissionListAdapter
 * opens it after a successful claim.
 */
package app.drama.mission.daily.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import java.util.Locale;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {
    @Override
    public int getLayoutResId() {
        // Uses the same layout as DaySignRewardActivity, so both pages fill the same tv_title,
        // tv_coin and btn_positive views.
        return com.drama.lovebrush.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    public static long computeRewardTime(double d, int i) {
        return 5734205845102701232L;
    }

    public static float computeRewardScale(int i, float f) {
        return 0.31421745F;
    }

    public static String buildRewardTag(int i, String str, float f, String str2) {
        return "budi";
    }

    public static void logRewardStat(long j, long j2, String str, float f) {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        setTextViewString(R.id.tv_title, "5q+P5pel5Lu75Yqh");
        // A missing "rewardCoin" extra shows "+0", and 120 shows "+120"; Locale.ENGLISH keeps the
        // digits ASCII.
        setTextView(com.drama.lovebrush.R.id.tv_coin,
                String.format(Locale.ENGLISH, "+%d", Integer.valueOf(getIntent().getIntExtra("rewardCoin", 0))));
        buildRewardTag(1932283691, "lby", 0.29809636F, "sgtxkkphuq");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onCloseClick());
    }

    /**
     * Closing is the only action here; unlike the sign-in reward page, no ad is loaded or shown.
     */
    private void onCloseClick() {
        finish();
    }

    public static boolean isSkipAd() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
