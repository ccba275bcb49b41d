/*
 * Calls readCount before setting the content view; every static helper returns a constant and
 * ignores its arguments.
 */
package junk6.scrb4.kigrbdnc24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dkofdjb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dkofdjb6Activity.readCount();
        setContentView(R.layout.junk6_scrb4_kigrbdnc24_activity_dkofdjb6);
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns false for any text, including null, since the parameter is never read.
     */
    public static boolean isValid(String text) {
        return false;
    }

    public static int readCount() {
        return -1031842458;
    }
}
