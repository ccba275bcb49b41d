/*
 * Shows one screen by inflating its layout after calling matchPattern. matchPattern returns false
 * for every input without examining either String, so null arguments raise nothing.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mjcfcgcp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern("oxejtjlrna", 0.6261292f, "trodadnqtb");
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_mjcfcgcp7);
    }

    public static boolean matchPattern(String a, float b, String c) {
        return false;
    }
}
