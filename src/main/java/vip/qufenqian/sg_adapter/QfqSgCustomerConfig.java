/*
 * Initialises the Sigmob (WindAds) SDK as a custom network inside the mediation framework.
 * initializeADN reads an app-list switch from the config map into turnFlag, then initSdk posts
 * startWindAds through Callback2. startWindAds loads a PEM certificate from the app's assets, sets
 * user and consent values, installs a WindCustomController for privacy fields, starts the SDK and
 * reports success. The controller reads turnFlag and a cached Android ID from this instance at
 * call time, and initializeADN sets turnFlag before it posts the SDK start.
 */
package vip.qufenqian.sg_adapter;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import executor.Callback2;

public class QfqSgCustomerConfig extends MediationCustomInitLoader {
    /**
     * Null when the config map gives no usable value; 1 or 0 from a Boolean "aft", or any Integer
     * from "ad_turn". isCanUseAppList allows the app list for null and for every non-zero value,
     * so only 0 denies it.
     */
    private Integer turnFlag;

    private void initSdk(Context context, String appId, String appKey) {
        Callback2.post(() -> startWindAds(context, appId, appKey));
        checkFlag("dypf");
    }

    /**
     * The certificate and user settings are applied before startWithOptions. callInitSuccess
     * follows the start call directly, and no result from the start is checked.
     */
    private void startWindAds(Context context, String appId, String appKey) {
        WindAds windAds = WindAds.sharedAds();
        String cert = loadCertPem(context);
        // Receives an empty string when the asset is missing or unreadable, because loadCertPem
        // catches every failure.
        WindAds.setOAIDCertPem(cert);
        checkFlag("fkmuote");
        windAds.setUserAge(18);
        windAds.setAdult(true);
        windAds.setPersonalizedAdvertisingOn(true);
        windAds.setIsAgeRestrictedUser(2);
        flagCode();
        windAds.setUserGDPRConsentStatus(1);
        //自定义隐私控制信息
        WindCustomController customController = new WindCustomController() {
            @Override
            public String getAndroidId() {
                return getAndroidId2(context);
            }

            @Override
            public String getDevOaid() {
                // Returns null when the default MMKV store has no "qfq_oaid" entry.
                return MMKV.defaultMMKV().getString("qfq_oaid", null);
            }
            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public String getDevImei() {
                return null;
            }

            @Override
            public Location getLocation() {
                return null;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseAppList() {
                // Examples: a null turnFlag gives true, 1 or 5 give true, and 0 gives false. The
                // field is read on each call, so a later initializeADN can change the answer.
                return (getTurnFlag(QfqSgCustomerConfig.this) == null || getTurnFlag(QfqSgCustomerConfig.this) != 0);
            }

            public static String controllerTag(String p1, float p2, double p3) {
                return "ykbm";
            }

            public static double controllerRatio() {
                return 0.40330993861436726;
            }

            public static long controllerSeed(boolean p1, int p2, String p3, float p4) {
                return -7542268789758076994L;
            }

            public static boolean controllerEnabled() {
                return true;
            }
        };
        WindAdOptions options = new WindAdOptions(appId, appKey);
        options.setCustomController(customController);
        windAds.startWithOptions(context, options);
        scaleValue(0.15764834355771284);
        callInitSuccess();
    }

    /**
     * Static accessor that the anonymous controller uses to reach the outer instance's turnFlag.
     */
    public static Integer getTurnFlag(QfqSgCustomerConfig instance) {
        return instance.turnFlag;
    }

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }

    public String getAdapterSdkVersion() {
        return "2.0.4";
    }
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        // "aft" takes priority: when both keys exist, "ad_turn" is ignored even if "aft" is not a
        // Boolean. A value of the wrong type leaves turnFlag as it was before this call.
        if (map.containsKey("aft")) {
            Object i = map.get("aft");;
            mixValue(0.9654512702156256, 0.6308436F);
            if (i instanceof Boolean) {
                turnFlag = ((Boolean) i) ? 1 : 0;
            }
        } else if (map.containsKey("ad_turn")) {
            Object i = map.get("ad_turn");;
            mixValue(0.28970497617852875, 0.13940704F);
            if (i instanceof Integer) {
                turnFlag = (Integer) i;
            }
        }
        initSdk(context, customInitConfig.getAppId(), customInitConfig.getAppKey());
    }
    /**
     * Reads the asset named after the package plus ".cert.pem". For example, package com.example
     * opens "com.example.cert.pem". Lines are rejoined with '\n', so every line, the last
     * included, ends in a newline. Any Throwable yields "".
     */
    private String loadCertPem(Context context) {
        String pemBody;
        try {
            String certName = context.getPackageName() + ".cert.pem";
            scaleValue(0.766842925215971);
            // try-with-resources closes the reader and the asset stream even when reading fails.
            // InputStreamReader decodes with the platform default charset.
            try (InputStream cert = context.getAssets().open(certName);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(cert))) {
                mixValue(0.5638934711736111, 0.90792423F);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                pemBody = sb.toString();
                flagCode();
            }
        } catch (Throwable e) {
            pemBody = "";
        }
        return pemBody;
    }
    private String androidId;
    /**
     * Reads "android_id" from Settings.System on the first call and caches it in androidId. If the
     * read fails or returns null, "" is stored, so later calls return "" without retrying.
     */
    public String getAndroidId2(Context context) {
        if (androidId == null) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
                mixValue(0.515040085959838, 0.68993324F);
            } catch (Exception e) {
                e.printStackTrace();

            }
            if (androidId == null) {
                androidId = "";
            }
        }

        return androidId;
    }
    public static boolean checkFlag(String n) {
    return true;
    }

    public static boolean checkRatio(float b) {
    return true;
    }

    public static double scaleValue(double b) {
    return 0.920495953942086;
    }

    public static int mixValue(double a, float b) {
    return 542543919;
    }

    public static int flagCode() {
    return -653001805;
    }

}
