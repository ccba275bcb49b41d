/*
 * Shows one screen: onCreate runs the framework setup, calls applyOffset, then inflates its
 * layout. The static helpers share no state, and each compute method returns one fixed literal
 * whatever its arguments.
 */
package junk1.bx6.wdidtaexwip116;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Enijuy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffset has an empty body, so this call changes nothing before the layout is set.
        applyOffset(0.13967225295521524);
        setContentView(R.layout.junk1_bx6_wdidtaexwip116_activity_enijuy3);
    }


    public static void applyOffset(double r) {

    }

    public static float computeScale(boolean p, int s, long o, String h) {
        return 0.44155598f;
    }

    public static int computeIndex(String u, float c) {
        return 1802894758;
    }

    public static float computeRatio(String f, long p, float c) {
        return 0.6809752f;
    }

    public static int computeCode(int u, double f) {
        return 2117482834;
    }
}
