/*
 * Android screen that calls computeScore and then inflates its layout; each of its three static
 * helpers returns a fixed float and reads none of its parameters.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScoreActivity extends Activity {

    public static float computeDelta(float factor, long value, double amount, boolean flag) {
        return 0.387227F;
    }

    public static float computeSpeed(long value, double first, double second, double third) {
        return 0.81983185F;
    }

    public static float computeScore(boolean flag, boolean otherFlag, String text, long value) {
        return 0.724937F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is not kept, and the call changes no state.
        computeScore ( true, true, "oom", -8157182608384374852L ) ;
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_fjktleh2);
    }

}
