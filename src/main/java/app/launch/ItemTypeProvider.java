package app.launch;

import config.RewardConfig;

/**
 * The answer of a launch-ad config request: the config, or null when there is none.
 */
public interface ItemTypeProvider {
    void onResult(RewardConfig config);
}
