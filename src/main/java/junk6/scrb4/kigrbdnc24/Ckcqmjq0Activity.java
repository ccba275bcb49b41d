/*
 * Creates a screen that calls computeToken before inflating its layout; both static helpers return
 * fixed constants whatever their arguments.
 */
package junk6.scrb4.kigrbdnc24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ckcqmjq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ckcqmjq0Activity.computeToken(false, -4230879275355419238L, 0.1598266973960769);
        setContentView(R.layout.junk6_scrb4_kigrbdnc24_activity_ckcqmjq0);
    }

    /**
     * Always returns the same literal string, since no argument is read.
     */
    public static String buildLabel(boolean flag, float rate, double weight) {
        return "vuqq";
    }

    public static long computeToken(boolean flag, long offset, double generated) {
        return -3199871856084768518L;
    }
}
