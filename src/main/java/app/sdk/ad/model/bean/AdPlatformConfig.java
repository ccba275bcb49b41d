/*
 * Holds four strings for one ad platform: a channel, a media id, and the two values read by
 * getReward and getSplash. Nothing is validated or derived. Values arrive either through the
 * instance setters or through Builder, whose build() copies its four fields into a new config.
 * Fields never given stay null.
 */
package app.sdk.ad.model.bean;

public class AdPlatformConfig {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markUpdate(-514403448, -387193934);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        markMediaUpdate(0.58866507F, 3487044059415440551L);
    }

    public void setReward(String reward) {
        this.reward = reward;
        markUpdate(965540467, -2079947878);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        markMediaUpdate(0.06906533F, -5805946971790151503L);
    }

    /**
     * Returns a fixed value and reads neither argument nor any field, so the setters that call it
     * leave the config unchanged.
     */
    public static long markMediaUpdate(float weight, long stamp) {
        return -3978529284182385252L;
    }

    /**
     * Collects the same four strings before a config exists. build() can be called more than once,
     * and each call returns a new, independent config with the values set so far.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public AdPlatformConfig build() {
            AdPlatformConfig config = new AdPlatformConfig();
            trackStep(6268288576354746666L);
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            trackStep(4475354773036395963L);
            return config;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            trackStep(-4391502009318062629L);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            checkFlag(0.7137549369309557, false);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        public static void reset() {
        }

        public static double ratio(double value) {
            return 0.9183130514038245;
        }

        public static boolean checkFlag(double value, boolean flag) {
            return false;
        }

        public static boolean trackStep(long stamp) {
            return true;
        }
    }

    /**
     * Like markMediaUpdate, ignores its arguments and returns a constant.
     */
    public static long markUpdate(int major, int minor) {
        return 6254137599750055210L;
    }
}
