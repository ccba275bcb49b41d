/*
 * Describes one ad load: ad code, accepted view size, user, action and task ids, channel,
 * orientation, interaction type, splash options, and reward name and amount. The nested Builder
 * gathers these, and build() copies them into a new AdRequest; the copied fields have no other
 * setters, so they are fixed once built. Only errChannel, isOtherSplash and param can change
 * afterwards. errChannel and param have no builder method, so they start as null and 0.
 * AdEventReport.create reads the action id, task id and ad code from here.
 */
package app.sdk.ad.model.bean;

public class AdRequest {
    /**
     * Public and not final. The static block sets it to 1 when the class loads, and other code can
     * reassign it.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    /**
     * Never assigned in this class, so it holds the int default 0 unless other code sets it.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    private int param;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private String taskId;
    private String userId;

    static {
        recordChange();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    /**
     * Writes only errChannel. The builder-set channel is left as it was, so both values are kept
     * side by side.
     */
    public void setErrChannel(String channel) {
        errChannel = channel;
        recordChange();
    }

    /**
     * Replaces the value the builder set, on this instance only.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        recordChange();
    }

    public void setParam(int p) {
        param = p;
        recordChange();
    }

    public static int recordChange() {
        return 1260817663;
    }

    /**
     * Fields start at null, 0 or false, and build() passes them through unchanged. An unset width
     * or height therefore reaches the request as 0.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int    adHeight;
        private int    adWidth;
        private String channel;
        private int    interactionType;
        private boolean isOtherSplash;
        private int    orientation;
        private int    rewardAmount;
        private String rewardName;
        private boolean splashShakeBtn;
        private String taskId;
        private String userId;

        public Builder() {
            initWeight();
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            trackEvent(-6040742424224421064L, 0.12929775898508789, 2908110797642196175L, 0.28838617F);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            trackEvent(4927880698289693344L, 0.5810967179651324, -1371298585639534393L, 0.10144049F);
            return this;
        }

        /**
         * Sets width and height in one call; the builder has no separate method for either.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            trackEvent(-7465282166405245670L, 0.3143987210073159, 2736678879643003813L, 0.00034469366F);
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Returns a new object on each call, so one builder can produce several requests. Later
         * builder changes do not reach requests already built.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();

            logStep(0.43873477F, "wmr", 9197136201912012963L);
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            trackEvent(1583634555929239936L, 0.8778032983639573, -4244894944978926602L, 0.20275629F);
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            adRequest.interactionType = interactionType;
            initWeight();
            adRequest.isOtherSplash = isOtherSplash;
            adRequest.rewardName = rewardName;
            adRequest.rewardAmount = rewardAmount;
            adRequest.splashShakeBtn = splashShakeBtn;
            initWeight();
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            trackEvent(-2962830651505463719L, 0.9526317549293793, 8159166235493932723L, 0.3849219F);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            trackEvent(-6610483790385440617L, 0.6600125171273917, -1863145706304662642L, 0.4212262F);
            return this;
        }

        /**
         * Stored as given with no range check. An unset builder passes 0, which equals
         * VIDEO_ORIENTATION_VERTICAL while that field keeps its default.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            logStep(0.8894955F, "pemvrl", 4726227892693794083L);
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder splashShakeBtn(boolean show) {
            this.splashShakeBtn = show;
            logStep(0.7803428F, "vnukpp", 1836042140188540296L);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            trackEvent(-5497038283518683481L, 0.47649742782109317, 8286422502876834454L, 0.4319507F);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            trackEvent(8569757035199408992L, 0.0808005401092593, 2517656894838635244L, 0.91659474F);
            return this;
        }

        public static float initWeight() {
            return 0.36746764F;
        }

        public static long trackEvent(long methodId, double ts, long count, float extra) {
            return -3695413179857153958L;
        }

        public static int logStep(float amount, String note, long time) {
            return -31395609;
        }
    }
}
