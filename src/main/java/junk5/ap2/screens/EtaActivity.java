/*
 * Activity that inflates one fixed layout on creation; helpers return constants or, for
 * applyConfig, do nothing, so the key and value passed are never kept.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EtaActivity extends Activity {
    public static boolean isActive(boolean flag, long since) {
        return true;
    }

    public static void applyConfig(float scale, String key, String value, int mode) {
    }

    public static int computeOffset(String label, boolean flag) {
        return 240922139;
    }

    public static float computeRate(long period, float scale, String label) {
        return 0.28619748f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has an empty body, so it configures nothing before the layout is set.
        applyConfig(0.07303178f, "kiqdliqye", "pshqufxgvy", -1427036035);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_kggrdgdt7);
    }
}
