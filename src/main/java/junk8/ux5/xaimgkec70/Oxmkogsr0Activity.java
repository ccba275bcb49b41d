package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oxmkogsr0Activity extends Activity {

    public static long nextSeed(String name, long time, boolean flag) {
        return 4028562194388047113L;
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean gateOpen(float level, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this check does not guard setContentView.
        gateOpen(0.22733146F, false);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_oxmkogsr0);
    }
}
