/*
 * Activity that shows one fixed layout on creation; buildCode returns the same string for any flag
 * and ratio.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class KappaActivity extends Activity {
    public static String buildCode(boolean flag, double ratio) {
        return "etjjnaxkgs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resulting string is discarded.
        buildCode(false, 0.2449927328502084D);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_yhinhlq6);
    }
}
