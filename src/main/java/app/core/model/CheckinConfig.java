/*
 * Check-in settings: the check-in and coin lists, several countdowns, the reward and title of the
 * new-user withdraw button, notice entries and video-type codes. Values are exposed through
 * getters, is-methods and public fields. getCountdown chooses the first positive value of
 * countdown and npCountdown and otherwise falls back to 8. Four methods turn the two video-type
 * codes into yes/no answers. Several setters call a static helper after storing the value; each
 * helper returns a constant and changes nothing, so the field write is the only effect.
 */
package app.core.model;

import java.util.List;

/**
 * <pre>
 * desc   : 刷新后台配置的实体
 * </pre>
 */
public class CheckinConfig {

    /** 签到列表 */
    public List<Integer> checkinList;

    /** 签到提现按钮是否展示RP标识 */
    private boolean isDisplayRPBtn;

    /** 签到界面新人提现按钮倒计时 */
    private int firstCountdown;

    /** 签到次数 */
    private int checkinTimes;

    /** 签到提现按钮标题 */
    private String firstTitle;

    private int checkinCloseAble;

    public boolean checkinCloseAD;

    /**
     * Coin amounts kept apart from checkinList. The getter returns this same list object, so a
     * caller that edits the returned list edits this config.
     */
    private List<Integer> checkinCoinList;

    private int checkinFromGeneral;

    /** 签到提现倒计时 */
    private int checkinCountdown;

    private int checkinRemain;

    /** 新人提现状态 */
    private int firstStatus;

    /** 签到界面新人提现按钮奖励金币数 */
    private int firstReward;

    /** 是否自动弹窗 */
    private boolean isAutoEjectWindow;

    /** 是否自动播放视频 */
    private boolean isAutoGetVideo;

    /** 签到保活天数 */
    private int checkinKeepDays;

    /** 签到是否开启 */
    private boolean checkinIsOpen;

    /** 签到窗口中的公告 */
    private List<QfqNoticeModel> noticeList;

    /** 签到视频类型：-1 不看视频，2 展示全屏视频 */
    public int checkVideoType;

    /**
     * 新人视频类型：2 展示全屏视频，3 或 -1 不看视频
     */
    private int npVideoType;

    /**
     * countdown 未配置时使用的新人倒计时
     */
    private int npCountdown;

    public int npWithdraw;

    public boolean unShowAfterNp;

    public boolean isNpCloseBtn;

    public boolean isDoubleCheckin;

    private boolean ischeckin;
    private boolean isautocheckin;
    /**
     * Separate from checkinCountdown and firstCountdown. getCountdown reads only this field and
     * npCountdown.
     */
    private int countdown;


    public int dwVideoType;


    public boolean activate;


    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        // refreshState always returns false and ignores its flag, so this call leaves the object
        // as it was.
        refreshState(true);
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        notifyChanged();
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        refreshState(false);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        refreshState(false);
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        notifyChanged();
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        notifyChanged();
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        logCheckinEvent(0.6831825492621093, "pokmpensj", 4470647247196783934L, 43100039);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        notifyChanged();
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        // syncCoinList returns a constant and does not touch the list just stored.
        syncCoinList(251226903, 0.27910078F, 0.48651654F);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        refreshState(false);
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        logCheckinEvent(0.8385477321109593, "bye", -3772472052936904923L, -688023906);
    }

    public int getCountdown() {
        // Zero or a negative value counts as unset. For example, countdown 3 returns 3 whatever
        // npCountdown holds, countdown 0 with npCountdown 5 returns 5, and both at 0 return 8.
        if (countdown > 0) {
            return countdown;
        }

        // 未配置倒计时时，先退回新人倒计时，再退回默认 8 秒
        refreshState(false);
        // npCountdown must also be above 0; 0 or a negative value falls through to the fixed 8.
        if (  npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        notifyChanged();
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        logCheckinEvent(0.2009661521568581, "qoh", -5077496627953369337L, -781293836);
    }

    /**
     * Only -1 means no video here, and only 2 means full screen. Any other value, such as 0, makes
     * both this method and showFullScreen4Checkin return false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Both 3 and -1 mean no video. isShowFullScreenVideo needs exactly 2, so a value like 0 or 1
     * gives false from both methods.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Returns a fixed float and reads none of its arguments.
     */
    public static float syncCoinList(int type, float width, float height) {
        return 0.027241409F;
    }

    /**
     * Always returns true and changes no field.
     */
    public static boolean notifyChanged() {
        return true;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void logCheckinEvent(double value, String tag, long time, int count) {
    }

    /**
     * Always returns false whatever force is.
     */
    public static boolean refreshState(boolean force) {
        return false;
    }

    /**
     * One notice entry as a name/value pair of strings. Its setters store the value and then call
     * helpers that return constants or do nothing.
     */
    public static class QfqNoticeModel {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            computeNoticeScore(-7556477610684022287L);
        }

        public void setValue(String value) {
            this.value = value;
            logNoticeValue("wgl", true, "tpohw", 1702549073);
        }

        /**
         * Returns a fixed double and ignores id.
         */
        public static double computeNoticeScore(long id) {
            return 0.9451652601203347;
        }

        /**
         * Empty body.
         */
        public static void logNoticeValue(String key, boolean flag, String label, int count) {
        }

        /**
         * Always returns false whatever its arguments are.
         */
        public static boolean checkNoticeValid(String text, long time, double ratio) {
            return false;
        }

        /**
         * Returns the same fixed string on every call.
         */
        public static String getNoticeTag() {
            return "vfpreiwc";
        }
    }
}
