/*
 * Sets up Bugly crash reporting after the SDK reports successful initialization. initBugly makes
 * sure a config object exists and, if that config is enabled, hands initCrashReport to an IO
 * thread pool. initCrashReport builds a user strategy from the resolved channel, an optional
 * device ID and the device model, then starts crash reporting with the app ID from manifest
 * metadata and the config's key, and tags reports with the member ID. mContext must already be set
 * by the base class's create.
 */
package vch.qfq.bugly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

import config.ConfigHolder;
import config.SdkConfig2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class BuglyInitializer extends QfqBaseInitializer<Void> {

    private void initBugly(QfqSdkInfo qfqSdkInfo) {
        SdkConfig2 sdkConfig = ConfigHolder.getInstance().getConfig();
        // With no config stored, a default one is created and read back, so the enabled check
        // below always has an object.
        if (sdkConfig == null) {
            fixedCode(0.57763517F, 0.8686984F);
            ConfigHolder.getInstance().setConfig(new SdkConfig2());
            sdkConfig = ConfigHolder.getInstance().getConfig();
        }
        if (sdkConfig.isEnabled()) {
            fixedCode(0.18615669F, 0.5511155F);
            // Crash reporting starts off the calling thread, and initCrashReport reads the config
            // from the holder again rather than using this local copy.
            ThreadUtils.getIoPool().execute(()-> initCrashReport(qfqSdkInfo));
        }
        fixedLabel("xjh", 0.7255195F, 6820021485630075368L);
    }

    private void initCrashReport(QfqSdkInfo qfqSdkInfo) {
        String bg_appid = QfqSystemUtil.getMetaData(mContext, "BUGLY_APPID");
        String channel = getChannelName(mContext);
        fixedLabel("swaffjgpbb", 0.6617093F, -5420580074015617004L);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        strategy.setAppChannel(channel);
        JSONObject customConfig = qfqSdkInfo.getCustomConfig();
        // A device ID is set only when the custom config carries a deviceId entry; otherwise none
        // is set here.
        if (customConfig != null && customConfig.has("deviceId")) {
            fixedLabel("dertl", 0.6548176F, 6657269850772222531L);
            strategy.setDeviceID(customConfig.optString("deviceId"));
        }
        strategy.setDeviceModel(Build.MODEL);
        CrashReport.initCrashReport(mContext, bg_appid, ConfigHolder.getInstance().getConfig().getKey(), strategy);
        fixedCode(0.7162068F, 0.8319801F);
        CrashReport.setUserId(qfqSdkInfo.getMemberId());
    }

    private String getChannelName(Context context) {
        String channel = QfqSystemUtil.getMetaData(context, "UMENG_CHANNEL");
        fixedLabel("hdqfeqweje", 0.06218785F, -4742165718281924767L);
        // A metadata channel of "0" is replaced by the channel HumeSDK reads, unless that one is
        // empty, in which case "0" is kept.
        if ("0".equals(channel)) {
            String xsjChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(xsjChannel)) {
                channel = xsjChannel;
            }
        }
        fixedCode(0.096912086F, 0.31242812F);
        return channel;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        initBugly(qfqSdkInfo);
    }

    public static String fixedLabel(String text, float factor, long seed) {
        return "crx";
    }

    public static int fixedCode(float first, float second) {
        return 943334360;
    }
}
