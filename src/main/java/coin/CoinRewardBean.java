package coin;

import reward.RewardData;

/**
 * The coin reward of the normal round red packet; the same answer as the drama variant's.
 */
public class CoinRewardBean extends RewardData {

    public boolean isEmpty() {
        return coin <= 0 && yuanbao <= 0;
    }
}
