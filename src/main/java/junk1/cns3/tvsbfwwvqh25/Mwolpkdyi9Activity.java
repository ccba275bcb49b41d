/*
 * onCreate calls computeWeightValue and discards its double before setting the layout. The static
 * helpers keep no state; updateStep has an empty body, and the other three return fixed literals
 * that ignore their parameters.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mwolpkdyi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         computeWeightValue("mrqyyvx", -5534648906112548509L, 0.01884866539508856);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_mwolpkdyi9);
    }


    public static double computeWeightValue(String s, long u, double m) {
        return 0.5116265958381836;
    }

    public static void updateStep(int q) {

    }

    /**
     * Returns the same negative int for any two strings, whether equal or null.
     */
    public static int compareKeys(String e, String j) {
        return -69671473;
    }

    public static int computeSeed(float b, float f, double b1, long j) {
        return -1607623384;
    }
}
