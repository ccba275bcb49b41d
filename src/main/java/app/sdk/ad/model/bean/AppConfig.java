/*
 * Holds a channel string and a splash string, both set by the constructor and replaceable through
 * setters. Neither value is checked, so either one may be null or empty.
 */
package app.sdk.ad.model.bean;

/**
 * app配置
 */
public class AppConfig {
    // 启动页信息
    private String splash;
    private String channel; // 渠道号

    /**
     * channel 渠道号
     * splash 启动页信息
     */
    public AppConfig(String channel, String splash) {
        // The constructor stores channel before splash. The static call between the two
        // assignments reads neither field, so this order does not change the result.
        this.channel = channel;
        computeChannelId(0.95799625F, -4033565348414153700L, "");
        this.splash = splash;
    }

    public static int computeChannelId(float factor, long seed, String label) {
        return -1866107084;
    }

    public static long computeSplashDelay(String label, double factor) {
        return -4510981903054584044L;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeChannelId(0.78908354F, 6172455443003599191L, "");
    }

    public void setSplash(String splash) {
        this.splash = splash;
        computeSplashDelay("", 0.9336215104298655);
    }
}
