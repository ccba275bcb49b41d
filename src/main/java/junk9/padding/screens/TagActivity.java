/*
 * Displays one screen by setting its layout in onCreate. getId and getTag return constants and are
 * not called from here.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TagActivity extends Activity {

    public static long getId(double doubleValue) { return -6804589810708914682L; }

    public static String getTag() { return "cek"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_dmsms2);
    }
}
