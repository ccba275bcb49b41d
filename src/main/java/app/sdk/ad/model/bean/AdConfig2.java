/*
 * Holds the ad configuration as plain fields that are set and read through accessors. Nested types
 * cover the download guide (Download with its GuideInfo list), bottom navigation channel lists
 * (BottomNavigationList) and risk thresholds (RiskIndicator). No setter validates or copies its
 * argument, and no getter copies its field, so lists, maps and arrays passed in or read out stay
 * shared with this object. Unset fields keep Java defaults: null for objects, 0 for ints and false
 * for booleans. Download, BottomNavigationList and GuideInfo are inner classes and need an
 * enclosing AdConfig2 instance to be built, while RiskIndicator is static and stands alone.
 */
package app.sdk.ad.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of this config succeeds only when every extData value is serializable too;
 * the nested Download, BottomNavigationList, RiskIndicator and GuideInfo types are.
 */
public class AdConfig2 implements Serializable {
    /**
     * Both key fields are stored exactly as set, null included, and nothing here checks their
     * format.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }


    /**
     * These are two separate navigation configurations of the same type. This class never chooses
     * between them, and either may be null.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * 存储额外的信息
     */
    private Map<String, Object> extData;

    /**
     * Both reward-video tip settings are Strings, so any on/off meaning in showRewardVideoTips is
     * a text value the caller must compare, not a boolean.
     */
    private String showRewardVideoTips;
    private String rewardVideoTips;


    /**
     * aci and brp are held as raw strings, with one setter and one getter each and no
     * interpretation here.
     */
    private String aci;


    private String brp;


    /**
     * This is null until setRiskIndicator is called, so callers reading its thresholds must handle
     * that case.
     */
    private RiskIndicator riskIndicator;

    /**
     * 是否需要隐私协议
     */
    private String requirePrivacyAgreement;

    /**
     * Raw string value, with no parsing in this class.
     */
    private String trackMInit;


    /**
     * Holds several BottomNavigationList entries. An empty list and null are distinct states the
     * caller has to tell apart.
     */
    private List<BottomNavigationList> channelNavigationList;

    private Download download;

    /**
     * Groups the download-guide switch, its numeric settings and the GuideInfo targets.
     */
    public class Download implements Serializable
    {

        /**
         * onoff 是否打开下载引导
         */
        private boolean onoff;

        /**
         * interval, ejectCount and autoTime are plain ints with no range check, so an unset value
         * reads back as 0 and negative values are kept as given.
         */
        private int interval;

        private int ejectCount;

        /**
         * Holds GuideInfo entries, each a package name and url pair. The list reference is stored
         * and returned without copying.
         */
        private List<GuideInfo> list;

        private int autoTime;

        public void setInterval(int interval)
        {
            this.interval = interval;
        }

        public int getInterval()
        {
            return interval;
        }

        public void setEjectCount(int ejectCount)
        {
            this.ejectCount = ejectCount;
        }

        public int getEjectCount()
        {
            return ejectCount;
        }

        public void setList(List<GuideInfo> list)
        {
            this.list = list;
        }

        public List<GuideInfo> getList()
        {
            return list;
        }

        public void setAutoTime(int autoTime)
        {
            this.autoTime = autoTime;
        }

        public int getAutoTime()
        {
            return autoTime;
        }

        public void setOnoff(boolean onoff)
        {
            this.onoff = onoff;
        }

        public boolean isOnoff()
        {
            return onoff;
        }

    }


    /**
     * The array is kept by reference: setLiveStateInterval stores the caller's array and
     * getLiveStateInterval returns that same array, so writing to an element changes the config.
     */
    private int[] liveStateInterval;

    private String mg;


    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    /**
     * Returns the stored map itself, so entries added through it appear in later reads. Values are
     * typed Object and must be cast, e.g. a value put as Integer 3 reads back as Object and needs
     * (Integer) before use.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }


    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }



    public String getAci() {
        return aci;
    }



    public String getBrp() {
        return brp;
    }


    /**
     * The privacy requirement is a String, not a boolean, so null, empty and any text value are
     * all possible and must be told apart by the caller.
     */
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setDownload(Download download)
    {
        this.download = download;
    }

    public Download getDownload()
    {
        return download;
    }


    public void setLiveStateInterval(int[] liveStateInterval)
    {
        this.liveStateInterval = liveStateInterval;
    }

    public int[] getLiveStateInterval()
    {
        return liveStateInterval;
    }


    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }


    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }


    public String getWeChatAppID(){return  weChatAppID;};

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public String getXiQuAppID(){return  xiQuAppID;};

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    public String getMg() {
        return mg;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    /**
     * Counts and limits are ints and the two switches are booleans. The class derives nothing, so
     * any relation between its fields is worked out by callers.
     */
    public static class RiskIndicator implements Serializable {
        private int ctr;
        private int displayCount;
        private int ecpm;
        private int clickManyTimesInterval;
        private int ctrDisplayCount;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private int splashLimit;
        private boolean showExitNow;

        /**
         * None of the setters bound their values: zero, negatives and any other int are stored
         * unchanged, and a field never set reads back as 0 or false.
         */
        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }
    }

    /**
     * Describes one navigation bar as channel names in order, two default positions into that list
     * and a list of free-form maps.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * Neither index is checked against channel. With 3 channels, a defaultIndex of 5 is kept,
         * and channel.get(5) would throw IndexOutOfBoundsException.
         */
        private int defaultIndex; // 置底导航栏在 channel 里的默认下标
        private int defaultIndexV2; // 置底导航栏在 channel 里的默认下标

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        /**
         * setList appears before its field, which Java permits. The list of String-to-Object maps
         * is stored as passed, with no copy.
         */
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        private List<Map<String, Object>> list;

        public List<Map<String, Object>> getList() {
            return list;
        }


    }
    /**
     * One download-guide target, pairing a package name with a url. Both are strings stored
     * without checks.
     */
    public class GuideInfo implements Serializable
    {
        /**
         * packageName : 包名
         */
        private String packageName;

        private String url;

        public void setPackageName(String packageName)
        {
            this.packageName = packageName;
        }

        public String getPackageName()
        {
            return packageName;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public String getUrl()
        {
            return url;
        }
    }
}
