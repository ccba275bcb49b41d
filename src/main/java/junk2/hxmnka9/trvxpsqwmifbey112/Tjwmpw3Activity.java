/*
 * Shows one screen by inflating its layout in onCreate after calling readCode, which returns a
 * fixed negative int that onCreate discards.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tjwmpw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode();
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_tjwmpw3);
    }

    public static int readCode() {
        return -700804519;
    }
}
