/*
 * Android activity that sets its layout first and then calls isOpen, which returns false for any
 * index and text.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dfnmi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_dfnmi1);
        // Runs after the layout is set, and its result is not used.
        isOpen(-2103608212, "pcr");
    }

    public static boolean isOpen(int index, String text) {
        return false;
    }

}
