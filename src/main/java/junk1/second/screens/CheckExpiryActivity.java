/*
 * Shows a fixed layout on creation; checkExpiry is called once with a literal long and yields true
 * for any threshold, so nothing branches on it.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CheckExpiryActivity extends Activity {
    public static boolean checkExpiry(long threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkExpiry(9028816994684299990L);
        setContentView(R.layout.junk1_ywc0_myiis46_activity_vpesmnxj0);
    }
}
