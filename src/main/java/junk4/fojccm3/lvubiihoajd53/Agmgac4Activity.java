/*
 * An Android screen that calls its static configure hook and then inflates its layout; neither
 * static helper keeps state or reads its arguments.
 */
package junk4.fojccm3.lvubiihoajd53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Agmgac4Activity extends Activity {

    /**
     * The body is empty, so any values, negative ones included, change nothing.
     */
    public static void configure(int clientTime, double screenSize) {
    }

    /**
     * Returns true for every clientTime, including zero and negative values.
     */
    public static boolean isEnabled(long clientTime) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Since configure has an empty body, this call leaves the activity exactly as
        // super.onCreate set it up.
        Agmgac4Activity.configure(-2113960395, 0.9466069624454742);

        setContentView(R.layout.junk4_fojccm3_lvubiihoajd53_activity_agmgac4);
    }

}
