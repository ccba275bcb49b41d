/*
 * Android screen that inflates its layout and then calls computeWidth; all five static helpers
 * return fixed constants, and none reads its parameters or any shared state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class WidthActivity extends Activity {

    public static double computeBias(double amount, long value, String text, double otherAmount) {
        return 0.34009090630808836;
    }

    public static String buildSummary(double amount, String text) {
        return "tqsubyux";
    }

    public static int computeHeight(String text, int count, double amount, int otherCount) {
        return -1885589559;
    }

    /**
     * Returns the same int for any value, count, factor or amount.
     */
    public static int computeWidth(long value, int count, float factor, double amount) {
        return -2109545290;
    }

    public static double computeGain() {
        return 0.7193836273097853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_lrapdivur9);
        // The width is not kept, and this call measures no view.
        computeWidth ( 3598521398829280376L, -292102078, 0.038030744F, 0.7185875874846919 ) ;
    }

}
