/*
 * An Android screen that calls computeValue before inflating its layout; its static helpers share
 * no state and ignore their arguments.
 */
package junk4.gbtaa3.tlrcxmeonq28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cgndgp2Activity extends Activity {

    /**
     * Returns one constant for any chunk, zero and negatives included.
     */
    public static double computeFactor(int chunk) {
        return 0.21396753468061858;
    }

    /**
     * Empty body, so neither enabled nor amount has any effect.
     */
    public static void logEvent(boolean enabled, long amount) {
    }

    /**
     * The same index comes back regardless of hash, service or header.
     */
    public static int computeIndex(float hash, String service, int header) {
        return -1960255463;
    }

    /**
     * All four parameters are ignored, so null strings are accepted.
     */
    public static double computeValue(String comment, long offset, String attr, int input) {
        return 0.3207858519745559;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeValue has no side effects, so this call does not alter what setContentView
        // displays.
        Cgndgp2Activity.computeValue("cjs", -2844322253504766370L, "ygjjo", 1203581087);

        setContentView(R.layout.junk4_gbtaa3_tlrcxmeonq28_activity_cgndgp2);
    }

}
