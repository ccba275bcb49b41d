/*
 * An Android screen that calls computeCode and then inflates its layout; its static helpers either
 * return constants or have empty bodies, and share no state.
 */
package junk4.hdg8.ggxqb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Joessnt0Activity extends Activity {

    /**
     * Returns one constant code for any label and query, a null query included.
     */
    public static int computeCode(int label, String query) {
        return 16805513;
    }

    /**
     * Empty body: results and title are not used.
     */
    public static void notifyUser(String results, float title) {
    }

    /**
     * The blend is fixed, whatever the four inputs are.
     */
    public static float computeBlend(int startDate, double subtitle, boolean input, double var) {
        return 0.19652575F;
    }

    /**
     * Returns the same metric for any page, attr and level.
     */
    public static double computeMetric(boolean page, String attr, float level) {
        return 0.9890447974102209;
    }

    /**
     * Does nothing, so any limit and dates are accepted.
     */
    public static void resetTimer(long limit, float page, float endDate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Joessnt0Activity.computeCode(1900689131, "gid");

        setContentView(R.layout.junk4_hdg8_ggxqb22_activity_joessnt0);
    }

}
