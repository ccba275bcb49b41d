/*
 * Holds a snapshot of device state as a plain bean: boolean environment checks, an OS version
 * number, two opaque strings, xposedInfo strings and a list of accessibility services. Nothing
 * here gathers the values; each is set through a setter and read back unchanged, with false, 0 or
 * null until set. Unlike the ad beans, it does not implement Serializable.
 */
package app.sdk.ad.model.bean;

import java.util.List;

public class DeviceInfo {

    /**
     * Boolean fields carry an is prefix that their setters drop, e.g. setRoot(true) writes isRoot
     * and isRoot() returns it.
     */
    private boolean isRoot;//是否root
    private boolean isHook;//是否hook
    private boolean isCharging;//是否正在充电
    private boolean isAccessibility;//是否开启无障碍
    private boolean isSimulator;//是否为模拟器
    private boolean isUsbDebug;//是否开启usb调试
    private boolean isWifi;//是否使用wifi链接
    private boolean isVpn;//是否使用vpn代理

    /**
     * opt and md5 are opaque strings with no checks, and md5 is neither computed nor verified in
     * this class.
     */
    private String opt;
    private String md5;
    /**
     * Stored as an int with no range check, and it reads 0 if never set.
     */
    private int osVersion;//系统版本号
    /**
     * runInXposed is separate from isHook and xposedInfo. Nothing keeps the three consistent, so
     * callers must not infer one from another.
     */
    private boolean runInXposed;
    private List<String> xposedInfo;
    /**
     * Each entry is an AccessibilityInfo. The list reference is stored and returned as is, so null
     * and empty lists stay distinct.
     */
    private List<AccessibilityInfo> accessibilityServices;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * Static holder for one accessibility service's details. It is created standalone, with
     * isEnabled false and all strings null until set.
     */
    public static class AccessibilityInfo {
        private boolean isEnabled;//是否开启
        private String appName;//app名称
        private String packageName;//包名
        private String desc;//描述
        private String serviceName;//服务名称

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
