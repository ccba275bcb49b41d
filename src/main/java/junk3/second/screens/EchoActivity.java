/*
 * Sets a fixed layout after calling echoLabel and discarding its result. Each static helper reads
 * none of its parameters and returns a constant, so there is no shared state and no required call
 * order.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EchoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        echoLabel("yabycd");
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_ygtbg9);
    }

    public static double scaleFactor(float mode) {
        return 0.672940195218382d;
    }

    /**
     * Does not echo its input: any word, including null, yields the same literal.
     */
    public static String echoLabel(String word) {
        return "aetoo";
    }

    /**
     * Nothing is totalled, and all four inputs are ignored.
     */
    public static double balanceTotal(String marker, long mark, double counter, boolean status) {
        return 0.9094576231000681d;
    }

    /**
     * Returns a fixed string for any combination of arguments.
     */
    public static String composeNote(boolean level, double mode, double factor, double entropy) {
        return "lfkexwfbb";
    }
}
