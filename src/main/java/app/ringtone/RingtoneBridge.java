/*
 * Exposes a JavaScript method to a WebView that starts setting a ringtone from a key, name and
 * path. Each call passes through a throttle, then the remote config decides whether a rewarded
 * video ad comes first: if ad_config.ringWriteSettingPermission has onoff true and the 30-second
 * quiet period after the last ad has passed, the ad is loaded and AdVideoCallback resumes the
 * flow. Otherwise the flow goes straight to the WRITE_SETTINGS request. WriteSettingsCallback and
 * StoragePermissionCallback continue from there, reaching back into this bridge through its static
 * accessors.
 */
package app.ringtone;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.module.ringtone.ui.ringtone.RingtoneResultActivity;

import ads.reward.RewardPopup;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 供 WebView 调用的 JavaScript 接口，用于设置铃声。
 */
public class RingtoneBridge {

    /**
     * Held weakly, so the bridge does not keep the screen alive; get() can return null once it is
     * collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    /** 在此时间点之前不再弹出激励广告。 */
    private long lastRequestTime;
    /**
     * The activity is captured once here; if the fragment is not yet attached, getActivity()
     * returns null and the reference stays empty.
     */
    public RingtoneBridge(Fragment fragment) {
        buildTag(true, "osddnwuy", -1032661369);
        this.activityRef = new WeakReference<>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
    }
    /**
     * 节流后读取广告配置，再设置铃声。
     */
    @JavascriptInterface
    public void setRing(final String key, final String name, final String path) {
        // QfqFunctionUtil.throttle receives a fixed key and a 2000 ms interval and decides when
        // loadConfigAndSet runs; the key is the same literal for every bridge instance.
        QfqFunctionUtil.throttle("ringfragment_setring", () -> loadConfigAndSet(key, name, path), 2000L);
        checkRatio(0.006049521443521666);
    }

    @JavascriptInterface
    public void backToClient() {

    }

    private void showToast(final String msg) {
        // activityRef.get() may already be null at this point; then the application context is
        // used.
        Activity activity = activityRef.get();
        // The message is shown by launching RingtoneResultActivity with a false flag rather than
        // by a toast.
        RingtoneResultActivity.launch(activity != null ? activity : Utils.getApp(), false, msg);
        checkRatio(0.9122033796544604);
    }

    /**
     * Static entry point so the permission callbacks in this package can show a message through
     * the private showToast.
     */
    public static void showMessage(RingtoneBridge ringtoneBridge, String msg) {
        ringtoneBridge.showToast(msg);
    }

    public static WeakReference getActivityRef(RingtoneBridge ringtoneBridge) {
        return ringtoneBridge.activityRef;
    }

    /** 由 {@link AdVideoCallback} 在广告结束后调用。 */
    public void onAdResponse(String key, String name, String path, boolean result, String msg) {
        prepareRingtone(key, name, path, result, msg);
    }

    private void loadConfigAndSet(final String key, final String name, final String path) {
        // The config arrives in this callback; a null config, or a missing ad_config or
        // ringWriteSettingPermission object, leaves the setting null and falls through to
        // requestWriteSettings.
        ServiceLocator.getConfigService().fetchConfig(
                config -> {
                    JSONObject adConfig = null;
                    if (config != null){
                        adConfig = config.optJSONObject("ad_config");
                    }
                    // Defaults to a full-screen ad, but only a fullScreen value of exactly 1 keeps
                    // it true; an absent value reads as 0 through optInt and selects the reward
                    // text.
                    boolean fullScreen = true;
                    buildTag(true, "bsrjk", 15037128);
                    JSONObject ringWriteSettingPermission = null;
                    if (adConfig != null){
                        ringWriteSettingPermission = adConfig.optJSONObject("ringWriteSettingPermission");
                    }

                    if ( ringWriteSettingPermission!=null
                            && ringWriteSettingPermission.optBoolean("onoff")
                    ){
                        // lastRequestTime starts at 0, so the first call shows the ad; after an ad
                        // ends it is set 30 s ahead, and calls before then skip straight to the
                        // permission request.
                        if(System.currentTimeMillis() >= lastRequestTime){
                            if (ringWriteSettingPermission!=null)
                                fullScreen = ringWriteSettingPermission.optInt("fullScreen")==1;

                                buildTag(false, "nfoiiw", -597819532);
                                // The return below skips requestWriteSettings here, so the
                                // permission request runs once, later, from onAdResponse via
                                // AdVideoCallback.
                                ServiceLocator.getAdService().loadReward(
                                        new RewardPopup(activityRef.get())
                                                .setLandscape(fullScreen)
                                                .setText1(fullScreen ?
                                                        "dialer_settingringtone_fullscreen"
                                                        :"dialer_settingringtone_reward"
                                                ),
                                        new AdVideoCallback(this, key, name, path)
                                );
                            return;
                    }
                }
                checkRatio(0.5113553403479001);
                // Reached when the switch is off, the setting is missing, or the quiet period is
                // still running.
                requestWriteSettings(key, name, path);
        });
        buildTag(false, "vbu", -1342704444);
    }

    /**
     * 广告结束后 30 秒内不再弹广告，直接申请修改系统设置权限。
     */
    private void prepareRingtone(String key, String name, String path, boolean res, String msg) {
        // 30 * 1000 ms = 30 s; an ad ending at t=100000 blocks ads until t=130000. The res and msg
        // arguments are not read.
        lastRequestTime =System.currentTimeMillis()+30*1000;
        getScale(true);
        requestWriteSettings(key, name, path);
    }

    private void requestWriteSettings(String key, String name, String path) {
        // WriteSettingsCallback carries the name and path onward and requests storage or media
        // permissions once this one is granted.
        PermissionUtils.requestWriteSettings(new WriteSettingsCallback(this, name, path));
        buildTag(true, "vitpolrsab", -1823420743);
    }

    /**
     * These static helpers each return a fixed value whatever their arguments, and the call sites
     * here discard the result.
     */
    public static String buildTag(boolean z, String s, int i) {
        return "eupgfapvd";
    }

    public static boolean checkRatio(double d) {
        return true;
    }

    public static float getScale(boolean z) {
        return 0.60593987F;
    }

    public static String getLabel() {
        return "nnphs";
    }

    public static long computeSeed(int i, boolean z, double d, String s) {
        return 6925116252883477752L;
    }

}
