/*
 * Builds its screen in code: a vertical list of key/value rows inside a ScrollView, showing the
 * package name, version name and code, Android release and SDK level, and maker and model. start
 * does nothing for a null activity.
 */
package app.debug;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.debug.widget.item.JsonItemView;

/**
 * Debug page opened by tapping the settings logo seven times: the app's and the device's build facts.
 */
public class DebugInfoActivity extends Activity {

    public static void start(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, DebugInfoActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        addRow(list, "package", getPackageName());
        // If the package lookup throws, the version row is left out and the other rows still show;
        // for versionName "1.2.0" and versionCode 12 the row reads "1.2.0 (12)".
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            addRow(list, "version", info.versionName + " (" + info.versionCode + ")");
        } catch (Exception ignored) {
        }
        addRow(list, "android", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        addRow(list, "device", Build.MANUFACTURER + " " + Build.MODEL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    /**
     * Each row is a JsonItemView with its icon hidden, appended in call order.
     */
    private void addRow(LinearLayout list, String key, String value) {
        JsonItemView row = new JsonItemView(this);
        row.setLeftText(key);
        row.setRightText(value);
        row.hideIcon();
        list.addView(row);
    }
}
