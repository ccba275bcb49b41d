/*
 * Shows a blocking notice screen, reports it as an analytics event, and on dismissal can leave the
 * app and terminate its processes. The static launchers pack an ad flag, an optional subtitle, a
 * reason code, a persisted random id and a feedback flag into an Intent. onCreate reads the extras
 * back, fills the texts, optionally loads a banner and registers the activity for application-wide
 * lifecycle callbacks. While it is registered, the creation of any activity other than this one or
 * the web browser launches it again with reason 7. onDestroy removes the registration.
 */
package app.module.core.feature.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import app.module.core.AppResources;
import app.sdk.ad.model.bean.AdRequest;
import app.ads.sdk.core.activity.WebBrowserActivity;
import com.adsdk.core.modules.ui.base.OrientationFixActivity;

import org.json.JSONObject;

import app.ads.AdBridge;
import analytics.EventTracker;

import manager.AdManager2;

import app.ads7.AdSdk;
import app.ads7.BannerAdLoader;

import codec.StringDecoder;

import util.AppUtil;
import app.util4.DisplayUtil;

/**
 * The same instance is both the visible screen and an app-wide activity watcher, so its lifetime
 * bounds how long the relaunch rule applies.
 */
public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * There is no code 6, and reasonText has no case for 11, so 11 gets a null reason text.
     */
    private static final int REASON_1 = 1;
    private static final int REASON_2 = 2;
    private static final int REASON_3 = 3;
    private static final int REASON_4 = 4;
    private static final int REASON_5 = 5;
    private static final int REASON_7 = 7;
    private static final int REASON_8 = 8;
    private static final int REASON_9 = 9;
    private static final int REASON_10 = 10;
    private static final int REASON_11 = 11;
    private static final int REASON_12 = 12;
    /**
     * tips falls back to a built-in text in onCreate when the intent carries none; title is shown
     * and tracked as received, possibly null.
     */
    private String tips, title;
    /**
     * Read as an int extra with default 0; a 0 makes onCreate finish the screen right after
     * setting it up.
     */
    private int level;
    /**
     * Both flags are overwritten from the intent, defaulting to true; showFeedback controls the
     * feedback view and whether finish runs the exit sequence.
     */
    private boolean showAd = true, showFeedback;

    public RiskActivity() {
        showFeedback = true;
    }

    /**
     * Only this launcher requests the banner ad.
     */
    public static void launchReason1(Context context) {
        launch(context, true, null, REASON_1);
    }

    public static void launchReason2(Context context) {
        launch(context, false, null, REASON_2);
    }

    public static void launchReason3(Context context) {
        launch(context, false, null, REASON_3);
    }

    public static void launchReason4(Context context) {
        launch(context, false, null, REASON_4);
    }

    public static void launchReason5(Context context) {
        launch(context, false, null, REASON_5);
    }

    public static void launchReason11(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_11);
    }

    public static void launchReason7(Context context) {
        launch(context, false, null, REASON_7);
    }

    public static void launchReason8(Context context) {
        launch(context, false, null, REASON_8);
    }

    public static void launchReason9(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_9);
    }

    public static void launchReason10(Context context) {
        // Calls startRiskActivity directly so that showFeedback is false, which keeps finish from
        // running the exit sequence; the literal 10 equals REASON_10.
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 10, false);
    }

    public static void launchReason11Alt(Context context) {
        // Passes the same arguments as launchReason11.
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_11);
    }

    public static void launchReason12(Context context) {
        launch(context, false, null, REASON_12);
    }

    /**
     * Every launch through here sets showFeedback to true.
     */
    private static void launch(Context context, boolean showAd, String string, int reason) {
        startRiskActivity(context, showAd, string, reason, true);
    }

    private static void startRiskActivity(Context context, boolean showAd, String subTitle, int reason, boolean showFeedback) {
        // A null context is ignored silently and nothing starts.
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        // Starting an activity from a non-Activity context, such as the one used by
        // onActivityCreated, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), subTitle);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        // A random id is generated once and persisted for later launches
        String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The id is created only when nothing is stored or the stored value is empty, so later
        // launches reuse the same id.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showFeedback);
        context.startActivity(intent);
    }

    /**
     * Maps a reason code to a decoded label for the analytics payload; 11 and any unknown code,
     * including the default 0, return null.
     */
    private String reasonText(int reason) {
        String reasonText;
        switch (reason) {
            case REASON_1:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_2:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_3:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_4:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_5:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_7:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_8:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_9:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_10:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case REASON_12:
                reasonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                return null;
        }
        return reasonText;
    }

    @Override
    public void finish() {
        // The activity is marked finishing before the exit sequence below.
        super.finish();

        // Go back to the launcher and terminate all of the app's processes
        if (showFeedback) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            // Each process listed by the system is killed by pid; System.exit(0) then ends the
            // current process if it is still running.
            ActivityManager mActivityManager = getSystemService(ActivityManager.class);
            if (mActivityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
                if (mList != null && !mList.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo mInfo : mList) {
                        android.os.Process.killProcess(mInfo.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave showAd and showFeedback true and level 0.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            level = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            showFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        JSONObject jsonObject = new JSONObject();
        // A JSONException is swallowed, so the event is still tracked with whichever fields were
        // added before it. A null reason text makes JSONObject.put drop that key.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reasonText(level));
        } catch (Exception e) {
        }
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        // The action button goes through finish, so with showFeedback true it triggers the exit
        // sequence.
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiskActivity.this.finish();
            }
        });
        ((TextView) findViewById(AppResources.id.tv_tips)).setText(tips);
        if (showAd) {
            // The banner width is the screen width minus 76dp. If dipToPx converts at density 3, a
            // 1080px screen gives 1080 - 228 = 852px. A height of 0 is passed.
            int adWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dipToPx(this, 76.0F);
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{})).adViewAcceptedSize(adWidth, 0).userId(AdBridge.getAdId()).build();
            BannerAdLoader bannerAdLoader = AdSdk.getProvider().createBannerLoader(adRequest, this);
            // A null loader means no banner and no error shown.
            if (bannerAdLoader != null) {
                bannerAdLoader.loadBanner(findViewById(AppResources.id.ad_container), new BannerAdLoader.BannerAdListener() {
                    // All listener callbacks are empty, so banner show, click and error events
                    // have no effect here.
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                }, false);
            }
        }
        TextView infoTv = (TextView) findViewById(AppResources.id.tv_info);
        // String concatenation turns a null title into the text "null".
        infoTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + title);

        TextView feedbackTv = (TextView) findViewById(AppResources.id.tv_feedback);
        // Only visibility changes; the click listener below is attached either way.
        if (!showFeedback) {
            feedbackTv.setVisibility(View.GONE);
        }
        feedbackTv.setOnClickListener((v) -> openFeedback(v));

        // Registration happens before the level check, so even an immediately finished screen is
        // registered until onDestroy.
        getApplication().registerActivityLifecycleCallbacks(this);

        // With showFeedback true, this finish also runs the exit sequence, so a launch without a
        // level ends the app at once.
        if (0 == level) {
            finish();
        }
    }

    private void openFeedback(View view) {
        // The prompt is built from the app id plus a decoded suffix and a decoded second string.
        AdBridge.showPrompt(0, AppUtil.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Any other activity except the web page brings this screen back
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                // The relaunch uses the AdManager2 context rather than the new activity, so
                // whether NEW_TASK is added depends on that context's type.
                launchReason7(AdManager2.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the application from keeping this destroyed
        // instance and relaunching the screen afterwards.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    /**
     * Returns an empty string whatever the arguments are.
     */
    public static String emptyText(boolean first, boolean second, long value) {
        return "";
    }

    /**
     * Returns true with no checks.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Returns true regardless of both arguments.
     */
    public static boolean alwaysTrueFor(int value, boolean flag) {
        return true;
    }
}
