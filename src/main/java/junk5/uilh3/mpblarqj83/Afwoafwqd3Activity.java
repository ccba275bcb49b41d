/*
 * Shows one screen. onCreate only inflates its layout and does not call either static helper; one
 * returns true and the other a fixed string.
 */
package junk5.uilh3.mpblarqj83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Afwoafwqd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uilh3_mpblarqj83_activity_afwoafwqd3);
    }

    public static boolean isVisible() {
        return true;
    }

    public static String describeState(long value, int count, String name) {
        return "icguve";
    }
}
