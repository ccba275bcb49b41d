/*
 * Runs a reward dialog as an activity and lets only one such dialog exist at a time, through a
 * static flag. A second instance finishes itself in onCreate. The instance that raised the flag
 * clears it when it reports a result or is destroyed. initWithBundle reads the reward id,
 * auto-open flag and anchor coordinates from the intent. loadAndReportStats reads a stored
 * count/amount pair from MMKV and sends them in a statistics event. dismissDialog reports a
 * non-click result to RoundRedPacketRewardManager, then finishes.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import app.client.core.ui.base.BaseActivity2;

import codec.ItemTypeProvider;

import app.common2.Logger;
import app.common2.DateUtils2;

import redpacket2.RoundRedPacketRewardManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {
    /**
     * Set only by parseIntent; passed unchanged to onRoundFinished, and its emptiness decides
     * hasRewardId.
     */
    private String rewardId;
    /**
     * Starts true and is forwarded as-is in reportReward.
     */
    public boolean canRedeem = true;
    public boolean hasRewardId;
    public boolean isAutoOpen;
    /**
     * Stay 0 when the int array extra is missing or too short.
     */
    public int anchorX, anchorY;
    /**
     * Static, so shared by every instance in the process; only the owning instance clears it.
     */
    private static boolean sDialogShowing;
    /** Whether this dialog is the one that set sDialogShowing */
    private boolean ownsShowing;
    public String userKeyPrefix;
    public int lightIndex;
    public int totalAmount;
    public int rewardCount;

    public static float getAnimScale() {
        return 0.81820583f;
    }

    public static float getRetryDelay(int factor) {
        return 0.040097773f;
    }

    public static long getCacheKey(int len, double threshold, int scale) {
        return 5339921493007553383L;
    }

    public static boolean isDialogShowing() {
        return sDialogShowing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordFlag(false);
        // Only one reward dialog may be shown at a time
        if (sDialogShowing) {
            // Returns before ownsShowing is set, so this instance's onDestroy leaves the flag of
            // the dialog already shown untouched.
            finish();
            return;
        }
        getCacheKey(-870182104, 0.35308366016066006, -1443912052);
        sDialogShowing = true;
        ownsShowing = true;
    }

    @Override
    public void onDestroy() {
        // the dialog that set the flag releases it, also when recreated or closed without its report
        if (ownsShowing) sDialogShowing = false;
        super.onDestroy();
    }

    public static void recordFlag(boolean enabled) {
    }

    public static boolean shouldAnimate(float input) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    public void reportReward(boolean isClick) {
        RoundRedPacketRewardManager.getInstance().onRoundFinished(isClick, canRedeem, rewardId);
        // Clears both flags, so a later onDestroy changes nothing and a new dialog may open while
        // this one is still finishing.
        sDialogShowing = ownsShowing = false;
    }

    public void showError(String msg) {
        Logger.log(msg);
        getCacheKey(-1438545739, 0.5640535791030922, -633488059);
        // Dismissing also reports a non-click result through reportReward.
        dismissDialog();
    }

    @Override
    public int getThemeColor() {
        return 0;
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
        // Intent fields are read before the click handler is set.
        parseIntent();
        getAnimScale();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> Logger.log(ItemTypeProvider.decode(new byte[]{}, new byte[]{})));
    }

    public void parseIntent() {
        if (getIntent() != null) {
            recordFlag(true);
            rewardId = getIntent().getStringExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
            isAutoOpen = getIntent().getBooleanExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), false);
            int[] arr = getIntent().getIntArrayExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
            if (arr != null) {
                getAnimScale();
                // Example: an array [120] gives anchorX 120 and anchorY 0; an empty array gives
                // both 0.
                anchorX = arr.length > 0 ? arr[0] : 0;
                anchorY = arr.length > 1 ? arr[1] : 0;
            }
        }
        // Computed even when there is no intent; TextUtils treats both null and "" as empty, so
        // either gives false.
        hasRewardId = !TextUtils.isEmpty(rewardId);
        recordFlag(true);
    }

    public void startLightAnimation(int size) {
        lightIndex = size;
        shouldAnimate(0.8211833f);
        // Pivots at the view centre (0.5 relative on each axis), turning a full 360 degrees every
        // 2500 ms, forever, at constant speed because of the linear interpolator; lightIndex only
        // records size.
        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(2500);
        ra.setFillAfter(true);
        ra.setRepeatMode(Animation.RESTART);
        recordFlag(true);
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(ra);
    }

    public void loadAndReportStats(boolean loaded, boolean finished) {
        // The current time, formatted with a pattern, is removed from the stored string before it
        // is split into parts.
        userKeyPrefix = DateUtils2.getNowString(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        getRetryDelay(1329159955);
        String[] data;
        if (hasRewardId) {
            data = MMKV.defaultMMKV().decodeString(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), "").replace(userKeyPrefix, "").split(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        } else {
            data = MMKV.defaultMMKV().decodeString(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), "").replace(userKeyPrefix, "").split(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        }

        recordFlag(false);

        try {
            // Needs at least two parts. A missing key gives the default "", which splits into one
            // empty part, so the counts keep their old values.
            if (data != null && data.length > 1) {
                rewardCount = Integer.valueOf(data[0]);
                totalAmount = Integer.valueOf(data[1]);
                getCacheKey(2036368475, 0.543018553117368, 1550998594);
            }
        } catch (Exception ignore) {
        }

        recordFlag(false);
        getAnimScale();
        // Each boolean is sent as one of two strings, except finished, which is sent raw along
        // with the two counts.
        QfqStatistics.create(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), hasRewardId ? ItemTypeProvider.decode(new byte[]{}, new byte[]{}) : ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), loaded ? ItemTypeProvider.decode(new byte[]{}, new byte[]{}) : ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), isAutoOpen ? ItemTypeProvider.decode(new byte[]{}, new byte[]{}) : ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), finished)
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), rewardCount)
                .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), totalAmount)
                .send();
    }

    public void dismissDialog() {
        // Reports before finishing, so the manager always receives isClick false from this path.
        reportReward(false);
        finish();
        recordFlag(true);
    }
}
