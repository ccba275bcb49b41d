package model;

/**
 * The round red packet's state from the app server: rounds left today and rounds per reward.
 */
public class RewardResponse {
    public int roundcount;
    public int roundpercount;

    public boolean isEnabled() {
        return roundcount > 0;
    }
}
