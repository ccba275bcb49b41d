/*
 * Holds the display data of one reward ad entry: icon URL, title, ad code, a multiple count, text,
 * and a reward count with its unit. The constructor fills all seven at once, and each setter
 * replaces one. None of them checks its input, so nulls and empty strings are stored as given.
 */
package app.sdk.ad.model.bean;

public class RewardAdItem {
    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * The only numeric field. The reward count next to it is kept as a String, so any arithmetic
     * on that count needs a parse first.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * The arguments are positional and six of them are strings, so swapping, for example, title
     * and text still compiles and is stored without complaint.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount,
            String rewardUnit) {

        traceStep(0.062286675F);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        traceStep(0.87601703F);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        traceStep(0.9907795F);
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        traceStep(0.79350305F);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        traceStep(0.28779507F);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        traceStep(0.9594188F);
    }

    public void setText(String text) {
        this.text = text;
        traceStep(0.45054716F);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static int traceStep(float weight) {
        return 1206174424;
    }
}
