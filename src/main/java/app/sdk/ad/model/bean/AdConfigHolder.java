/*
 * Holds an ad configuration response as a tree of plain data objects. AdConfigHolder wraps one
 * AdConfigModel, which holds UnitedEnable objects, a string map and lists of PositionBean,
 * PriorityBean and PlatformBean entries, and each PositionBean can carry its own PriorityBean and
 * Originalities. Each field of the nested classes has a getter and a setter that store and return
 * the reference as given, with no copying or validation. Some setters also call a static helper of
 * their class; every helper either returns a constant or does nothing, so each setter changes only
 * its own field and the order of setter calls does not matter. All nested classes except
 * PlatformBean are inner classes, so creating one needs an enclosing AdConfigHolder instance.
 */
package app.sdk.ad.model.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type that extends BaseResponse and exposes a single AdConfigModel through getModel. The
 * class declares no setter for that field, so code here never assigns it and it keeps its default
 * of null unless it is filled from outside this class.
 */
public class AdConfigHolder extends BaseResponse {

    /**
     * Root of the configuration tree. getModel hands out this exact reference, so edits made
     * through the returned model are seen by every other holder of the same object.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    // Fixed-value helpers; their arguments are ignored.
    public static long combineValues(double first, double second, String label) {
        return 3879505566668250245L;
    }

    public static float defaultRatio() {
        return 0.08006948F;
    }

    public static int defaultCode() {
        return 1495982570;
    }

    /**
     * Every long input, including Long.MIN_VALUE and Long.MAX_VALUE, maps to the same float, so
     * the result carries no information about the argument.
     */
    public static float ratioFor(long value) {
        return 0.60163057F;
    }

    /**
     * The body is empty: the call reads nothing and changes no field of any instance.
     */
    public static void applyValues(float weight, double value) {}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner (non-static) class, so an instance is created through an outer object, for example
     * holder.new AdConfigModel(). Declaring the static method modelTag inside an inner class needs
     * Java 16 or later. Primitive fields start at 0, and reference fields start at null until
     * their setter runs.
     */
    public class AdConfigModel {

        private int turn;
        private String ft;
        private String aft;
        private int day;
        private String channel;
        private int appId;
        private int ritValue;
        private String captchaUrl;
        private String barrel;
        private int off;
        private String ftSign;
        private int switchTo;
        private String activity_platform;
        private String aid;
        private String platform_str;
        /**
         * String-to-string map that starts as null. getDimension returns this same map, so a
         * caller must check for null before reading keys.
         */
        private Map<String, String> dimension;
        private AdConfig2 template;
        /**
         * Although it shares its name with the int field top_unEnable in PositionBean, this is a
         * whole UnitedEnable object. The two are unrelated values, and setting one does not update
         * the other.
         */
        private UnitedEnable top_unEnable;
        /**
         * Stored by reference like top_unEnable, so one UnitedEnable instance can be assigned to
         * both fields, and a change made through either getter then shows up in both.
         */
        private UnitedEnable csj_unEnable;
        private int adPopConfirm;
        /**
         * Held as a long, so values outside the int range are kept without truncation.
         */
        private long register_time;
        private String presetAdUrl;
        private int isForceWaterfall;
        private String ab_test_groups;
        /**
         * The only boxed numeric field, so it can be null and is null until set. Unboxing the
         * result of getAdPositionType into an int while it is unset throws NullPointerException.
         */
        private Integer adPositionType;
        private String presetAdMd5;
        private String csite;
        private String backupField;
        private int adTurn;
        /**
         * The position, priority and platform lists all start as null. Their getters return the
         * stored list itself rather than a copy, so adding or removing entries through a getter
         * changes the model directly.
         */
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private List<PlatformBean> platform;

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            // The string returned by modelTag is discarded here and in the other setters that call
            // it, so the assignment above is the only change of state.
            modelTag();
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            modelTag();
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            modelTag();
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            modelTag();
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            modelTag();
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            modelTag();
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            modelTag();
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            modelTag();
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * The caller's map is stored without copying, so any later put or remove on that map is
         * visible through getDimension.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            modelTag();
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        /**
         * Only the reference is stored. AdConfig2 is not inspected, and null is accepted.
         */
        public void setTemplate(AdConfig2 template) {
            this.template = template;
            modelTag();
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            modelTag();
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            modelTag();
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Plain assignment with no range check: negative or zero values are stored as they are.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            modelTag();
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            modelTag();
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            modelTag();
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, which puts the field back in its unset state described at the field.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            modelTag();
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            modelTag();
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            modelTag();
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            modelTag();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            modelTag();
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Stores the caller's list by reference, and null is accepted. After setPosition(null),
         * getPosition returns null, so code that iterates the result must check it first.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            modelTag();
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            modelTag();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Unlike the two list setters above it, this one calls no helper. Its effect is the same
         * either way: only the field changes.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        // Fixed-value helper.
        public static String modelTag() {
            // Returns the same string on every call. Because it is static, it can be called as
            // AdConfigModel.modelTag() without any instance.
            return "tykphwrej";
        }
    }

    /**
     * Inner class holding one int per ad format plus the string splashBottomCode. The setters do
     * not restrict the range, so any int, including negatives, is stored. An AdConfigModel refers
     * to two separate instances of this class, top_unEnable and csj_unEnable.
     */
    public class UnitedEnable {

        private int bannerEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private String splashBottomCode;
        private int splashEnable;
        private int feedEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // The boolean returned by checkState is discarded, so it cannot block or change the
            // assignment.
            checkState();
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // The long literal is passed to stateCode, which ignores it, and the int result is
            // discarded. The literals in the other setters work the same way.
            stateCode(8551216902841755286L);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            checkState();
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            stateCode(-6156761611671808645L);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        /**
         * The only String field in this class. Null and empty strings are stored as given.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            stateCode(-3717700055444353682L);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            checkState();
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            stateCode(-1016430326590436891L);
        }

        // Fixed-value helpers; their arguments are ignored.
        public static boolean checkState() {
            // Returns false on every call, so any caller that branches on it always takes the
            // false path.
            return false;
        }

        /**
         * The seed does not take part in the result, so different seeds give the same int.
         */
        public static int stateCode(long seed) {
            return -1455759006;
        }
    }

    /**
     * Inner class with one int per source name and an int array newPriority. Instances can appear
     * in AdConfigModel's priority list and also as a PositionBean's priority2020. These are
     * separate references, so changing one place changes the other only when both hold the same
     * object.
     */
    public class PriorityBean {

        private int type;
        private int csj;
        private int gdt;
        private int ks;
        private int dk;
        private int ow;
        private int to;
        private int official;
        /**
         * Array reference that starts as null. getNewPriority returns this same array, so writing
         * to an element through the getter changes the bean without calling the setter.
         */
        private int[] newPriority;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // The float literal goes to labelFor, which ignores it, and the returned string is
            // dropped, so setType only assigns.
            labelFor(0.8716607F);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            tagFor(1899194500181772640L);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            accepts(0.024846330147585083);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            labelFor(0.79167414F);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // All four arguments are literals that scoreFor ignores, and the returned double is
            // discarded.
            scoreFor(0.9917349F, 0.73847896F, false, 4385264931593648126L);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * The array is not copied. Later writes by the caller into the same array show up in
         * getNewPriority.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        // Fixed-value helpers; their arguments are ignored.
        public static String labelFor(float weight) {
            return "elxdk";
        }

        public static String tagFor(long value) {
            return "ochc";
        }

        /**
         * Returns true for every input, including NaN, so it never rejects a value.
         */
        public static boolean accepts(double value) {
            return true;
        }

        public static double scoreFor(float first, float second, boolean flag, long value) {
            return 0.39662936336628996;
        }

        /**
         * The arguments do not affect the result: any combination of ints and longs gives the same
         * double.
         */
        public static double weightFor(int first, int second, long value, int third) {
            return 0.4946083508504189;
        }
    }

    /**
     * Inner class pairing an int for each source name with a matching int whose name ends in
     * Style. A PositionBean refers to one instance through its originalities field, and the
     * setters accept any int.
     */
    public class Originalities {

        private int dk;
        private int csj;
        private int gdt;
        private int ks;
        private int ow;
        private int to;
        private int official;
        private int csjStyle;
        private int gdtStyle;
        private int dkStyle;
        private int ksStyle;
        private int owStyle;
        private int toStyle;
        private int officialStyle;

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // The tag string is discarded, so the only effect of setDk is the assignment.
            secondaryTag();
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            primaryTag();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            primaryTag();
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            secondaryTag();
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            secondaryTag();
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // stampFor ignores the false flag and the float, and its long result is not kept.
            stampFor(false, 0.7330268F);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            secondaryTag();
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            secondaryTag();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        // Fixed-value helpers; their arguments are ignored.
        public static String primaryTag() {
            // Returns the same string on every call. It is static, so no Originalities instance is
            // needed to call it.
            return "nsbvjywpwd";
        }

        public static String secondaryTag() {
            return "xriaso";
        }

        /**
         * The flag and weight do not affect the result, so every call gives the same long.
         */
        public static long stampFor(boolean flag, float weight) {
            return -6552690702838952831L;
        }
    }

    /**
     * Static nested class, so unlike the other nested classes it can be created without an
     * AdConfigHolder, for example new AdConfigHolder.PlatformBean(). It pairs each ad format's
     * string with an int render type and adds appKey, id and channel. AdConfigModel holds these in
     * its platform list.
     */
    public static class PlatformBean {

        private String appKey;
        private String id;
        private String channel;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;
        private String feed;
        private int feedRenderType;
        private String banner;
        private int bannerRenderType;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String fullscreen;
        private int fullscreenRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // touch has an empty body, so this call adds nothing to the assignment.
            touch();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            touch();
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            touch();
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            touch();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // describe is called with literal arguments, and the string it returns is discarded.
            // The field value set above is not passed to it.
            describe("noirjjmj", false, 6553307437334363428L);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            // The boolean returned by matches is dropped, so a feed value is stored whatever
            // matches would report.
            matches(true, true, "wnnh", "mspykhw");
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            describe("agctttax", true, -4559984747444337995L);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            matches(false, false, "yayorjtdgb", "yxhve");
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            matches(true, false, "fweegowg", "wdejtpcqot");
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            matches(false, false, "uopmqq", "xkrerdsqb");
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            touch();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            describe("emhofhf", true, 6367354214282036570L);
        }

        // Fixed-value helpers; their arguments are ignored.
        public static double defaultWeight() {
            // Returns the same double on every call, and no field is involved.
            return 0.463752325689202;
        }

        /**
         * The setters that call this method change only their own field, because the body is
         * empty.
         */
        public static void touch() {}

        /**
         * The key is never dereferenced, so null is accepted, and every key gives the same string.
         */
        public static String describe(String key, boolean flag, long value) {
            return "ujtelyh";
        }

        /**
         * Returns false for every combination of arguments, including null keys.
         */
        public static boolean matches(boolean first, boolean second, String key, String otherKey) {
            return false;
        }
    }

    /**
     * Inner class describing one ad position: its type, code, description, cache value, board
     * token and name, a slot string and render type per source, two enable ints, and the nested
     * priority2020 and originalities objects. Here top_unEnable and csj_unEnable are ints, not the
     * UnitedEnable objects that AdConfigModel holds under the same names.
     */
    public class PositionBean {

        private int type;
        private String code;
        private String desc;
        private int cache;
        private String boardToken;
        private String boardName;
        private String csj;
        private String csj_un;
        private String top_un;
        private int top_unEnable;
        private int csj_unEnable;
        private int csjRenderType;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String dk;
        private String ow;
        private int owRenderType;
        private String official;
        private int officialRenderType;
        /**
         * Starts as null. It is independent of AdConfigModel's priority list unless the same
         * PriorityBean object is placed in both.
         */
        private PriorityBean priority2020;
        /**
         * Starts as null, so getOriginalities must be checked for null before its style values are
         * read.
         */
        private Originalities originalities;


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // The int from positionCode is discarded, and the type value is not checked against
            // any set of allowed values.
            positionCode();
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            mixValues(-6210732444950155775L, false, 146302224);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // validate always returns true and its result is ignored anyway, so setCache stores
            // any int, including negatives.
            validate(0.7254738339915393, 0.9817972470751094, true);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            positionCode();
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            positionCode();
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            // record has an empty body, so the literals passed here have no effect on this bean or
            // on any other bean.
            record(false, -1582439560, -539164776);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            validate(0.9520702333072272, 0.2329140926494888, false);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            record(true, -1772645465, -1070945782);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            record(true, 922571152, -23138969);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            positionCode();
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            record(false, 1169338280, 1035558847);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            // The four literal arguments go to adjust, which ignores them, and the returned long
            // is dropped.
            adjust(8736401921835162121L, 0.2362026863423582, true, 2079545598);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            positionCode();
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            record(true, -2072351817, -579756631);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            positionCode();
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            validate(0.682238609061664, 0.10548567167807965, false);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            positionCode();
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            // Stores the reference as given. One PriorityBean can therefore be shared by several
            // positions, and editing it through one position changes what all of them see.
            this.priority2020 = priority2020;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // The call to mixValues does not use the new originalities value, and its result is
            // discarded.
            mixValues(3610440408809966612L, true, -379434067);
        }

        // Fixed-value helpers; their arguments are ignored.
        public static boolean validate(double first, double second, boolean flag) {
            // Returns true regardless of its arguments, so it never reports a failed check.
            return true;
        }

        public static long mixValues(long value, boolean flag, int count) {
            return -642946971396422818L;
        }

        /**
         * Empty body: the flag and both ints are accepted and ignored.
         */
        public static void record(boolean flag, int first, int second) {}

        /**
         * Returns the same int on every call. Because it is static, it does not depend on any
         * PositionBean instance.
         */
        public static int positionCode() {
            return -1609821233;
        }

        /**
         * None of the four arguments affects the returned long.
         */
        public static long adjust(long value, double ratio, boolean flag, int count) {
            return 4471340638869361343L;
        }
    }

}
