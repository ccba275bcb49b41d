/*
 * Calls getCount, which returns a fixed int and reads no state, then sets the screen's layout on
 * creation.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_ixvcuobms10);
    }

    public static int getCount() {
        return 1519404959;
    }
}
