/*
 * An Android screen that inflates its layout and then calls reset; its static helpers either do
 * nothing or return fixed values, and they share no state.
 */
package junk4.fojccm3.lvubiihoajd53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vurlbfhr3Activity extends Activity {

    /**
     * The body is empty, so calling it repeatedly or in any order has no effect.
     */
    public static void reset() {
    }

    /**
     * Returns one fixed angle whatever data is passed.
     */
    public static double computeAngle(float data) {
        return 0.6890881242093373;
    }

    /**
     * Returns the same key for every session and payload.
     */
    public static String buildKey(float session, double payload) {
        return "ykab";
    }

    /**
     * Empty body: none of the four values is stored or checked.
     */
    public static void updateState(float filename, float screen, long screen_size, double factor) {
    }

    public static String buildTitle(String cache, boolean data, double token) {
        return "xqgd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fojccm3_lvubiihoajd53_activity_vurlbfhr3);
        // Because reset does nothing, placing this call before or after setContentView gives the
        // same screen.
        Vurlbfhr3Activity.reset();
    }

}
