/*
 * Holds the settings of a reward dialog and turns them into a JSON string for the dialog to
 * render. Callers fill the fields through setters, each of which returns the same object so the
 * calls can be chained. They then call toString, which reads the current fields and builds nested
 * objects for the top, bottom, extra and close buttons. The type field picks the layout: 0 and 1
 * emit reward fields, and any other value emits up to three text lines instead. toString reads the
 * fields on every call, so setter calls made after one call change the next result.
 */
package ads.reward;

import android.text.TextUtils;
import android.util.Log;

import app.sdk2.ServiceLocator;

import org.json.JSONObject;

import vch.qqf.common.utils.Base64Utils;

public class RewardDialogInfo {
    private String title;
    private String text1;
    private String text2;
    private String text3;
    private boolean video;
    private String desc;
    private String rewardCount;
    private String rewardUnit;
    private String topButtonText;
    private String topButtonData;
    private int multipleCount;
    private boolean closeVisible;
    private int closeTime;
    private String closeButtonText;
    private String closeButtonText2;
    private String closeButtonData;
    private boolean noCache;
    private String adCode;
    private int type;
    /**
     * Defaults to 3, so a bottom button built without setBottomButtonTime is written with hasTimer
     * 1 and time 3.
     */
    private int bottomButtonTime = 3;
    private String bottomButtonText;
    private String bottomButtonData;
    private String extraButtonText;
    private String extraButtonData;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private int adType;
    private String coinDesc;
    private String iconUrl;
    private int able;
    private boolean closable;
    private boolean topClose;
    private boolean bottomButtonEnabled;

    {
        // These defaults hold until the matching setter runs: the top button's data is
        // click-double, and the close button's time is written as 3.
        topButtonData = "click-double";
        closeTime = 3;
    }

    public RewardDialogInfo() {
    }


    @Override
    public String toString() {
        // A new JSONObject is built on each call; JSONObject.put with a null value leaves the key
        // out, so String fields that were never set do not appear in the output.
        JSONObject result = new JSONObject();
        try {
            // Only null gets the fixed default title; an empty string set through setTitle is
            // written as it is.
            result.put("title", title == null ? "恭喜获得" : title);
            result.put("adCode", adCode);
            result.put("noCache", noCache ? 1 : 0);
            // The decoded default is stored in the field itself, not just in the output, so it
            // stays set for later calls; both null and empty trigger it.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }
            // Types 0 and 1 share the reward layout; only type 1 can add the bottom button below.
            if (type == 0 || type == 1) {
                // hasReward follows the rewardCount text, not its number: setRewardCount(0) stores
                // "0", which is non-empty, so hasReward is 1.
                result.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                result.put("desc", desc);
                result.put("rewardCount", rewardCount);
                result.put("rewardUnit", rewardUnit);
                result.put("noIntercept", noIntercept);
                result.put("channel", channel);
                result.put("taskId", taskId);
                result.put("actionId", actionId);
                result.put("adType", adType);
                // The user service is asked for its default text only when no coinDesc was set or
                // it is empty.
                result.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceLocator.getUserService().getDefaultCoinDesc() : coinDesc);
                result.put("iconUrl", iconUrl);
                // The extra button is added when either its text or its data is non-empty; the
                // other one, if null, is then left out of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("text", extraButtonText);
                    jsonObject.put("data", extraButtonData);
                    result.put("extraButton", jsonObject);
                }
                // The bottom button needs both type 1 and the enabled flag; with type 0, the
                // bottom button setters have no effect on the output.
                if (type == 1 && bottomButtonEnabled) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // hasTimer comes from the time: the default 3 gives hasTimer 1 and time 3,
                    // while 0 or a negative value gives hasTimer 0, and the value itself is still
                    // written.
                    jsonObject.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    jsonObject.put("time", bottomButtonTime);
                    // Empty or null bottom data is written as inherit, the same fallback the close
                    // button uses.
                    jsonObject.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    result.put("bottomButtonInfo", jsonObject);
                }
            } else {
                // Non-reward types skip every reward field, and each text line is written only if
                // it is non-empty.
                if (!TextUtils.isEmpty(text1)) {
                    result.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    result.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    result.put("text3", text3);
                }
            }
            // The top button appears when it has text or when multipleCount is positive; a zero
            // count with no text leaves it out entirely.
            if (!TextUtils.isEmpty(topButtonText) || (multipleCount > 0)) {
                JSONObject jsonObject = new JSONObject();
                // The stored count is shifted by one on output: setMultipleCount(1) writes 2, and
                // a top button shown only because of its text writes 1.
                jsonObject.put("multipleCount", multipleCount + 1);
                jsonObject.put("text", TextUtils.isEmpty(topButtonText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : topButtonText);
                jsonObject.put("data", topButtonData);
                // The able value is sent only for non-reward types; types 0 and 1 never include
                // it.
                if (type != 0 && type != 1) {
                    jsonObject.put("able", able);
                }
                // The video flag only reaches the output inside the top button, so it is dropped
                // whenever the top button is omitted.
                jsonObject.put("isVideo", video ? 1 : 0);
                result.put("topButtonInfo", jsonObject);
            }
            // The close button is written for every type, with fallbacks for its data and both of
            // its texts.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("visible", closeVisible ? 1 : 0);
            jsonObject.put("time", closeTime);
            jsonObject.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            jsonObject.put("text", TextUtils.isEmpty(closeButtonText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : closeButtonText);
            jsonObject.put("text2", TextUtils.isEmpty(closeButtonText2) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : closeButtonText2);
            // topClose chooses the key, so exactly one of topCloseButton or closeButton is
            // present.
            result.put(topClose ? "topCloseButton" : "closeButton", jsonObject);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return result.toString();
    }

    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public String getCloseButtonData() {
        return closeButtonData;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardDialogInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogInfo setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogInfo setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        return this;
    }

    public RewardDialogInfo setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogInfo setType(int type) {
        this.type = type;
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogInfo setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        return this;
    }

    /**
     * The int is turned into its decimal text, so any value, zero included, counts as a reward in
     * toString.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    /**
     * Unlike the int overload, null and empty are kept as they are, and toString then writes
     * hasReward 0.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /** Callers name setRewardCount(String) setRewardValue. */
    public RewardDialogInfo setRewardValue(String rewardValue) {
        return setRewardCount(rewardValue);
    }
}
