/*
 * Activity that shows one fixed layout on creation; computeCount returns a negative constant for
 * any two strings and ratio.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class OmicronActivity extends Activity {
    public static int computeCount(String first, String second, double ratio) {
        return -319829420;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count result is dropped.
        computeCount("gfmekt", "gejy", 0.295310565083418D);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_gspunofim4);
    }
}
