/*
 * Plain mutable holder for a channel string and a platform string, both null until their setters
 * run.
 */
package valleren.lxc7.htc2.rebrortw2.fmulmync9;

public class ChannelInfo {

    /**
     * No validation is applied; the setters store null or empty values exactly as given.
     */
    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        markPlatformSet(0.6485784F, 0.09262390476059068);
    }

    public static double scaleRatio(double ratio, float factor, double offset, long count) {
        return 0.19150718739175476;
    }

    public static int codeForKey(String key) {
        return 437165343;
    }

    public static int flagsMask(boolean a, boolean b) {
        return 1702669041;
    }

    public static long markPlatformSet(float weight, double ratio) {
        return 2295199963732079918L;
    }

}
