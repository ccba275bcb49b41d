/*
 * Shows a fixed layout on creation after calling hashRecord with literal arguments and discarding
 * the result.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class HashRecordActivity extends Activity {
    public static String buildPath(String source, int order, int flags) {
        return "amyxd";
    }

    /**
     * Returns the same negative long for every email, token, flag and listing value.
     */
    public static long hashRecord(String email, String token, boolean shouldNotify, int listing) {
        return -94215223730409974L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashRecord("awus", "adlg", true, -2043603853);
        setContentView(R.layout.junk1_ywc0_myiis46_activity_kxbqsqugm1);
    }
}
