/*
 * Shows a full-screen announcement page in a web view and keeps it in front of the app's other
 * screens until the close button is used. onCreate reads a restart flag and a URL from the
 * launching intent and finishes at once if the URL is empty. Otherwise it loads the URL, wires the
 * close button, registers this instance for application-wide activity callbacks and reports the
 * URL and flag through SensorsAnalytics.track. While registered, creating any activity other than
 * this class or WebBrowserActivity starts a new copy of this screen with the same extras.
 * onDestroy removes the registration, and closing either finishes or restarts the app depending on
 * the flag.
 */
package app.ads.sdk.core.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import com.example.sdk.R;
import com.adsdk.core.modules.ui.base.OrientationFixActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.SensorsAnalytics;

import codec.StringDecoder;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read once from the launching intent and defaults to false; it decides whether the close
     * button finishes this screen or restarts the whole application.
     */
    private boolean restartOnClose;

    public static String decoyStringValue(double dummyParam1){return "";}
    public static double decoyDoubleValue(String dummyParam1, int dummyParam2, int dummyParam3, long dummyParam4){return 0.4395935970404242;}
    public static int decoyIntValue(boolean dummyParam1, boolean dummyParam2, int dummyParam3, boolean dummyParam4){return -1611977390;}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decoyIntValue(false, true, -1316413076, false);
        setContentView(R.layout.qfq_activity_announcement);
        String url = null;
        Intent intent = getIntent();
        decoyIntValue(true, false, 1004032812, false);
        // With no intent, url stays null and the web view is never set up, but the close button,
        // callback registration and tracking below still run.
        if (intent != null) {
            restartOnClose = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty or missing URL ends the screen before any callbacks are registered or any
            // event is tracked.
            if (TextUtils.isEmpty(url)) {
                decoyDoubleValue("", -1447378761, -1320236543, 8119456111108259374L);
                finish();
                return;
            }
            WebView view = findViewById(R.id.web_view);
            view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    decoyDoubleValue2(0.39802366382050747, 404579571, true, "");
                    return true;
                }
                public static double decoyDoubleValue2(double d, int i, boolean b, String s){return 0.9670809174243726;}
            });
            decoyStringValue(0.3957047587860708);
            view.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRestartOnClose(AnnouncementActivity.this)) {
                    restartAppFromClose(AnnouncementActivity.this);
                } else {
                    finish();
                }
            }

            public static String decoyEmptyString(){return "";}
            public static long decoyLongValue(){return 1511210068708779125L;}
        });
        decoyStringValue(0.4745093093607612);
        // From here until onDestroy, onActivityCreated runs for every activity this application
        // creates.
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject jsonObject = new JSONObject();
        // The event carries the url, which is null when there was no intent, and the restart flag;
        // a JSONException only prints its trace, and the event is still sent with whatever was
        // put.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            decoyIntValue(true, false, -2060169572, false);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), restartOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        decoyStringValue(0.2723139210582194);
        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    // Relaunches the app's entry screen, then kills the running processes
    private void restartApplication() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        decoyDoubleValue("", -890314746, -725180537, -1039519399640029678L);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // CLEAR_TOP removes any activities above the target if it is already in the task, and
        // NEW_TASK starts it as the root of a task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        decoyDoubleValue("", -1347846132, 1981277872, -7415867723251954922L);
        // Every process returned by getRunningAppProcesses is killed. System.exit then ends the
        // current process if the list was null or empty or the loop did not reach it.
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();
            if (appList != null && !appList.isEmpty()) {
                decoyIntValue(false, false, 1155529885, false);
                for (ActivityManager.RunningAppProcessInfo appProcess : appList) {
                    android.os.Process.killProcess(appProcess.pid);
                }
            }
        }
        decoyIntValue(true, false, -1648261724, true);
        System.exit(0);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are compared by name, so a newly created AnnouncementActivity or
        // WebBrowserActivity is let through. Any other activity makes this screen start a new copy
        // of itself with its own extras, putting the announcement back on top.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            decoyStringValue(0.5865623318930389);
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                decoyStringValue(0.6263721310858432);
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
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

    /**
     * The back key does nothing here, so leaving goes through the close button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops a destroyed instance from launching further
        // copies of the screen.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        decoyIntValue(false, true, -39903561, true);
        super.onDestroy();
    }

    /**
     * Static accessors taking the instance, used by the anonymous close listener to read the flag
     * and trigger the restart.
     */
    public static boolean isRestartOnClose(AnnouncementActivity announcementActivity) {
        return announcementActivity.restartOnClose;
    }

    public static void restartAppFromClose(AnnouncementActivity announcementActivity) {
        announcementActivity.restartApplication();
    }

}
