package config;

import android.os.SystemClock;

import java.util.List;

/**
 * The launch reward the app server hands out (newcomer red packet, 7-day sign-in, reward dialog),
 * parsed from its JSON by field name; the current one is LaunchAdManager.getCurrentAd().
 */
public class RewardConfig {
    /** showType: how the launch reward is shown. */
    public static final int SHOW_DIALOG = 1;
    public static final int SHOW_POPUP = 2;

    public int showType;
    public boolean enabled;
    public boolean valid;
    public boolean newUser;
    public boolean permissionRequired;
    public boolean autoCountdown;
    public int loadCount;
    public int remainCount;
    public int waitSeconds;
    public int countdownSeconds;

    // newcomer red packet
    public int amount;
    public boolean timed;
    public boolean showClose;
    public boolean needLogin;
    public boolean videoMode;
    public int adType;
    public boolean adEnabled;
    public boolean rewardEnabled;

    // 7-day sign-in
    public List<Integer> dayRewards;
    public List<Integer> dayCoins;
    public int currentDay;
    public int signDay;
    public int dayBonus;
    public int remainDays;
    public String taskId;
    public boolean useFeed;
    public boolean adMode;
    public boolean hasRedPacket;
    public boolean hasVideo;
    public boolean needCountdown;
    public boolean signedToday;
    public boolean showNormalButton;
    public int coinAmount;
    public long countdownValue;
    public long leftSeconds;

    private long preparedAt;

    /** Called once parsed: the wait counts from now, and the coin list falls back to the reward list. */
    public void prepare() {
        preparedAt = SystemClock.elapsedRealtime();
        if (dayCoins == null) {
            dayCoins = dayRewards;
        }
    }

    public boolean isDialogAd() {
        return showType == SHOW_DIALOG;
    }

    public boolean isPopupAd() {
        return showType == SHOW_POPUP;
    }

    public boolean isCountdown() {
        return countdownSeconds > 0;
    }

    /** Seconds still to wait since prepare(). */
    public long getWaitSeconds() {
        long passed = preparedAt == 0 ? 0 : (SystemClock.elapsedRealtime() - preparedAt) / 1000L;
        return Math.max(0, waitSeconds - passed);
    }

    public boolean isAvailable() {
        return valid;
    }

    public boolean isValid() {
        return valid;
    }

    public int getCountdown() {
        return countdownSeconds;
    }

    public boolean isVideoMode() {
        return videoMode;
    }

    public int getType() {
        return adType;
    }

    public boolean isCloseVisible() {
        return showClose;
    }

    public boolean isAdMode() {
        return adMode;
    }

    public boolean isFeedOn() {
        return useFeed;
    }

    public boolean isSignedInToday() {
        return signedToday;
    }

    /** The sign-in button is live once the countdown to it has run out. */
    public boolean isSignReady() {
        return countdownValue <= 0;
    }

    public long getCountdownSeconds() {
        return countdownValue;
    }

    public long getLeftSeconds() {
        return leftSeconds;
    }
}
