/*
 * Inflates a fixed layout on creation; each static helper returns a constant whatever it is given,
 * so results stay the same from call to call.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aodajoyk1Activity extends Activity {
    public Aodajoyk1Activity() {
        super();
    }

    public static double readRate() {
        return 0.49812697621601065;
    }

    public static double readScore() {
        return 0.7577545355032842;
    }

    public static String formatStatus(double value) {
        return "ujely";
    }

    public static boolean isReady(int index, long value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is dropped, and the call has no side effects on the activity.
        Aodajoyk1Activity.readScore();
        this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_aodajoyk1);
    }
}
