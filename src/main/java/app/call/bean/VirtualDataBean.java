/*
 * Serializable settings for a virtual call: the delay in seconds, caller name, number, location
 * text, and whether ringing and vibration are on. The no-argument constructor fills in a preset
 * name, number and location, turns ringing on and vibration off, and leaves delaySeconds at 0. The
 * setters change one field each, and toString prints all six.
 */
package app.call.bean;

import java.io.Serializable;

// 虚拟方案相关数据
public class VirtualDataBean implements Serializable {

    /**
     * Left at 0 by the constructor, so a bean nobody has changed has no delay.
     */
    private long delaySeconds;//延迟时间（秒）
    private String userName;//用户名
    private String phoneNumber;//电话号码
    private String location;//号码归属地
    private boolean isOpenBell;//是否打开铃声
    private boolean isOpenVibrate;//是否打开震动

    /**
     * The preset texts are plain strings; overwrite them with the setters for custom data.
     */
    public VirtualDataBean() {
        VirtualDataBean.virtualSeed("jthfcq", "fnld", 0.2190569F);
        userName = "中国电信";
        phoneNumber = "10001";
        location = "北京";
        VirtualDataBean.markVirtual(0.12939686848273335, true, true, false);
        isOpenBell = true;
        isOpenVibrate = false;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOpenBell() {
        return isOpenBell;
    }

    public boolean isOpenVibrate() {
        return isOpenVibrate;
    }

    /**
     * No check for negative values; the long is stored as given.
     */
    public void setDelaySeconds(long delaySeconds) {
        this.delaySeconds = delaySeconds;
        VirtualDataBean.virtualSeed("hpgityki", "yjywckw", 0.7778253F);
    }

    public void setLocation(String location) {
        this.location = location;
        VirtualDataBean.markVirtual(0.7925811336069636, false, true, false);
    }

    public void setOpenBell(boolean openBell) {
        isOpenBell = openBell;
        VirtualDataBean.markVirtual(0.27156208268731885, false, false, true);
    }

    public void setOpenVibrate(boolean openVibrate) {
        isOpenVibrate = openVibrate;
        VirtualDataBean.virtualSeed("ompydj", "fdynnfkrv", 0.1353395F);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        VirtualDataBean.markVirtual(0.836335745513627, true, false, false);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        VirtualDataBean.markVirtual(0.34117478069055784, true, false, true);
    }

    @Override
    public String toString() {
        // Quotes the three strings and prints the rest raw; a new bean shows delaySeconds=0,
        // isOpenBell=true, isOpenVibrate=false.
        return "VirtualDataBean{" +
                "delaySeconds=" + delaySeconds +
                ", userName='" + userName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", location='" + location + '\'' +
                ", isOpenBell=" + isOpenBell +
                ", isOpenVibrate=" + isOpenVibrate +
                '}';
    }

    public static void markVirtual(double ratio, boolean a, boolean b, boolean c) {
    }

    public static long virtualSeed(String a, String b, float weight) {
        return -4440817336368758372L;
    }
}
