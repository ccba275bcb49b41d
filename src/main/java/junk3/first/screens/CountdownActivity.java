/*
 * Displays one layout; countdownLimit is called first but its constant result is thrown away.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CountdownActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countdownLimit();
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_xjstb3);
    }

    /**
     * Always returns the same long without computing anything.
     */
    public static long countdownLimit() {
        return 5305972808207113544L;
    }
}
