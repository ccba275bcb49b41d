/*
 * Holds two separately configured ad slots, one for rewarded video and one for splash, set once in
 * the constructor and then only read.
 */
package app.core.sdk.ad.model;

/**
 * 另配的广告位：激励视频与开屏
 */
public class OtherAdConfig {

    private String reward;
    private String splash;

    public OtherAdConfig(String reward, String splash) {
        this.reward = reward;
        this.splash = splash;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }
}
