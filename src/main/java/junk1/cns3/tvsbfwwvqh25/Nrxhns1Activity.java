/*
 * onCreate calls computeRatioValue and ignores its result, then inflates the layout. logEvent has
 * an empty body, while computeMode, computeRatioValue and computeFlags each return a fixed literal
 * regardless of input, so no helper depends on another or on call order.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nrxhns1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         computeRatioValue(-7009060273030233461L, false, true, 0.5945953f);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_nrxhns1);
    }


    public static int computeMode(boolean s, long h, long n, String u) {
        return -1518555756;
    }

    public static void logEvent(int l, String h, boolean n, String i) {

    }

    public static double computeRatioValue(long b, boolean h, boolean l, float q) {
        return 0.8908548842985907;
    }

    public static int computeFlags(float g, boolean u, boolean u1, boolean z) {
        return -438739794;
    }
}
