/*
 * Carries the data for a reward popup: the reward text, the yuanbao amount, a flag for the tip,
 * and an anchor point. Each setter returns this, so one chained expression can build the model. It
 * is Serializable so it can be put in an Intent or a Bundle.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

/**
 * What the reward pop shows: the reward text, the yuanbao gained, where the icons fly to, and
 * whether the withdraw tip follows.
 */
public class RewardPopModel implements Serializable {
    private String rewardStr;
    private boolean needShowRewardTip;
    private int yuanBao;
    private int anchorPosX;
    private int anchorPosY;

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }

    /**
     * Both coordinates are set together; if this is never called, both stay 0.
     */
    public RewardPopModel setAnchorPos(int x, int y) {
        anchorPosX = x;
        anchorPosY = y;
        return this;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }
}
