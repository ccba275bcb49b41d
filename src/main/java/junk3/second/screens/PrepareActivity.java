/*
 * Displays a fixed layout after calling prepareHost, which has an empty body.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PrepareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareHost();
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_prlqacjvd2);
    }

    /**
     * Returns true for any seed, including NaN.
     */
    public static boolean isSupported(double seed) {
        return true;
    }

    /**
     * Does nothing, so nothing is prepared or stored before the layout is set.
     */
    public static void prepareHost() {
    }

    /**
     * The body is empty and trace is ignored.
     */
    public static void noteDelay(long trace) {
    }

    public static String hostName() {
        return "ifmi";
    }
}
