/*
 * Holds the details of one ad entry parsed from a JSONObject: top-level text, URL, reward and flag
 * fields, plus five optional nested blocks that describe buttons and a bounce setting. A caller
 * constructs an AdDetail, which sets noIntercept to 0, and then calls jsonToObject. That method
 * copies each field only when the object has its key, so a field whose key is absent keeps its
 * prior value. Each nested block is created only when its key maps to a JSON object. The static
 * helpers called during parsing return fixed values, and their results are not used.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

/**
 * Every nested type also implements Serializable, so an AdDetail serializes together with
 * whichever button and bounce blocks it holds.
 */
public class AdDetail implements Serializable {
    public String actionId;
    public String adCode;
    /**
     * Integer fields such as adType, hasReward, noCache and noIntercept are read with optInt. A
     * key that is present but holds a non-numeric value therefore yields 0.
     */
    public int adType;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public String channel;
    public CloseButton closeButton;
    public String coinDesc;
    public String desc;
    public ExtraButton extraButton;
    public String fromUrl;
    public int hasReward;
    public String iconUrl;
    public int noCache;
    public int noIntercept;
    /**
     * rewardCount is kept as a String. A numeric JSON value such as 5 arrives as "5" through
     * optString.
     */
    public String rewardCount;
    public String rewardUnit;
    public String taskId;
    public String title;
    public TopButtonInfo topButtonInfo;
    public TopCloseButton topCloseButton;

    /**
     * Non-static inner class, so each instance is bound to an enclosing AdDetail. jsonToObject
     * creates it through this, and serializing it also carries that AdDetail.
     */
    public class BottomButtonInfo implements Serializable {
        public String data;
        public int hasTimer;
        public String text;
        public String text1;
        public String text2;
        public int time;

        /**
         * Returns the same constant for any arguments.
         */
        public static int calcScore(float seed, float fadeStart, float fadeEnd) {
            return 1788100950;
        }

        public static int fixedOffset(double base, double bias, int seed) {
            return -1109088308;
        }

        public static void noopHint(boolean divide, double scale, int threshold) {
        }

        public static long fixedId(int max, boolean min) {
            return -930155720201238121L;
        }
    }

    /**
     * Static nested class, so it can be created without an AdDetail, unlike BottomButtonInfo and
     * BounceAdInfo.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        public static long fixedWindow(double strength, long tail, long head) {
            return -1823486907300125003L;
        }

        public static int fixedDelayMs(double ratio) {
            return 759061697;
        }

        /**
         * Returns true for every combination of arguments.
         */
        public static boolean isClosable(double score, double delta, long limit) {
            return true;
        }

        public static long fixedStamp() {
            return -1136719020703739356L;
        }

        public static double fixedRatioValue(double low) {
            return 0.5060109442578737d;
        }
    }

    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static double fixedRate(float velocity, boolean head, String tail) {
            return 0.5362089569837689d;
        }

        public static float fixedAlpha() {
            return 0.8601f;
        }

        public static void noopTimer(long random, int min, int max) {
        }

        public static void noopInit() {
        }
    }

    /**
     * Inner class tied to an enclosing AdDetail, like BottomButtonInfo. Its delay and noCode come
     * from the bounce block in jsonToObject.
     */
    public class BounceAdInfo implements Serializable {
        public int delay;
        public int noCode;

        public static void noopTrack(float drift, double phase, int max, long sample) {
        }

        public static String fixedLabel(float base, float range, int step) {
            return "";
        }

        /**
         * Returns false whatever phase is passed.
         */
        public static boolean isEnabled(float phase) {
            return false;
        }

        public static String fixedTag(int key, String lead) {
            return "";
        }
    }

    /**
     * Filled from the top button block. isVideo and multipleCount are ints, so a missing or
     * non-numeric value leaves or sets 0.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public int isVideo;
        public int multipleCount;
        public String text;

        public static String emptyLabel() {
            return "";
        }

        public static long fixedExpiry(long ticks) {
            return 3759920395097908647L;
        }

        public static float fixedPriority(String head) {
            return 0.47384673f;
        }

        public static int computeLevel(String head) {
            return 2064529827;
        }

        /**
         * Returns true for any arguments, including a null head.
         */
        public static boolean isReady(int scale, int translate, String head, double var) {
            return true;
        }
    }

    /**
     * Holds only a time and a data string, read from their own block after closeButton.
     */
    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;

        public static float fixedMargin(float radius, float padding, boolean head, int margin) {
            return 0.080556214f;
        }

        public static long fixedDuration(int length, long delta, double mul) {
            return -2442835838173995784L;
        }
    }

    /**
     * trackParseStep's result is discarded here. noIntercept is set to 0, which matches the int
     * default, so a fresh instance reads 0 until jsonToObject overwrites it.
     */
    public AdDetail() {
        trackParseStep(true, true, "");
        this.noIntercept = 0;
    }

    /**
     * Returns a fixed long for any arguments. Every caller discards it, so the calls placed
     * through jsonToObject do not affect any parsed field.
     */
    public static long trackParseStep(boolean offset, boolean label, String head) {
        return 8560071563756284191L;
    }

    /**
     * object must be non-null, because the first has() call would throw a NullPointerException.
     * Scalars are read first, then the nested blocks in this order: top button, close button, top
     * close button, extra button, bottom button and bounce. Calling this twice on one instance
     * keeps values from the first call for keys missing in the second, while nested blocks present
     * in the second are replaced with fresh instances.
     */
    public void jsonToObject(JSONObject object) {
        // Every read is guarded by has(), with the key produced by StringDecoder.decode for both
        // the check and the read. Without the guard, optString would store "" for a missing key.
        // With it, a missing icon key leaves iconUrl null on a new instance.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // parseStep is called only for its return value, which is discarded, so its placement
        // between reads changes nothing.
        parseStep(-1861034757, -851338129);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A present but non-numeric value stores 0 here, not the previous noIntercept.
            this.noIntercept = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.fromUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackParseStep(false, true, "");
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackParseStep(true, true, "");
            // hasReward is an int flag. A present key with a value such as true or "abc" is not
            // numeric, so it stores 0.
            this.hasReward = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.desc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        parseStep(939921284, 837907585);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardCount = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            parseStep(-1544819138, 1012961411);
            // adCode, channel, taskId and actionId are all copied as strings by the same
            // has-then-optString pattern.
            this.adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.channel = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            parseStep(923462519, 807537349);
            this.taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackParseStep(false, true, "");
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // adType is copied as an int. A string value is parsed by optInt if it holds a number,
            // so "3" gives 3.
            this.adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.coinDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        parseStep(-1627798384, -1351140637);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noCache = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Each nested block follows the same pattern: check the key, fetch it with optJSONObject,
        // and build the block only for a non-null result.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackParseStep(false, false, "");
            // optJSONObject returns null when the value is not a JSON object. A string or array
            // under this key leaves topButtonInfo unchanged.
            JSONObject topButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // A fresh instance replaces any earlier topButtonInfo. Its fields missing from the
                // JSON keep their Java defaults, null or 0.
                this.topButtonInfo = new TopButtonInfo();
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackParseStep(false, true, "");
                    this.topButtonInfo.multipleCount = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                parseStep(737806867, -384515794);
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        trackParseStep(true, false, "");
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObject != null) {
                // closeButton.visible and closeButton.time are ints read with optInt. A missing
                // key leaves 0 on this new instance.
                this.closeButton = new CloseButton();
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    parseStep(-1702193456, 12066615);
                    this.closeButton.visible = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                parseStep(694912714, -1119844194);
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    parseStep(-774216108, -1917864431);
                    this.closeButton.data = closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        trackParseStep(true, false, "");
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Same guard as the other blocks. Only a JSON object value creates topCloseButton.
            JSONObject topCloseButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseButtonObject != null) {
                // Created before its fields are read, so an empty JSON object still yields a
                // non-null topCloseButton with time 0 and data null.
                this.topCloseButton = new TopCloseButton();
                parseStep(-576488281, -1304858432);
                if (topCloseButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = topCloseButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackParseStep(false, false, "");
                    this.topCloseButton.data = topCloseButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        parseStep(-1003795231, 903219732);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonObject != null) {
                // ExtraButton holds only data and text, both copied as strings.
                this.extraButton = new ExtraButton();
                parseStep(575917771, 697726931);
                if (extraButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.data = extraButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    parseStep(-978618003, 1760811936);
                    this.extraButton.text = extraButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackParseStep(false, false, "");
            // A non-object value under this key leaves bottomButtonInfo as it was.
            JSONObject bottomButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonObject != null) {
                // Because BottomButtonInfo is an inner class, this construction binds the new
                // block to this AdDetail.
                this.bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    parseStep(-2037222854, 984980506);
                    this.bottomButtonInfo.text = bottomButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.data = bottomButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                trackParseStep(false, true, "");
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are independent ints. A block with a time but no hasTimer
                    // key gets hasTimer 0.
                    this.bottomButtonInfo.hasTimer = bottomButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    parseStep(-636210561, 1713641061);
                    this.bottomButtonInfo.time = bottomButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text1 = bottomButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                trackParseStep(true, false, "");
                if (bottomButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // text1 and text2 are read last, each under its own key, and stay null when
                    // absent.
                    this.bottomButtonInfo.text2 = bottomButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        parseStep(451939660, -1697678151);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdObject != null) {
                // BounceAdInfo is also an inner class, bound to this AdDetail when created here.
                this.bounceAdInfo = new BounceAdInfo();
                if (bounceAdObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackParseStep(true, true, "");
                    this.bounceAdInfo.noCode = bounceAdObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // delay is stored exactly as read, with no range check, so a negative number
                    // is kept as is.
                    this.bounceAdInfo.delay = bounceAdObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        parseStep(995151947, 346332954);
    }

    /**
     * Returns a fixed value for any salt and rounds, and every caller in jsonToObject discards it.
     */
    public static String parseStep(int salt, int rounds) {
        return "";
    }
}
