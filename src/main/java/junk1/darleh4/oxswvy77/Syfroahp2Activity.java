/*
 * During onCreate, mixSeed receives four fixed numbers and its long result is discarded before the
 * layout is set. No argument changes the constants that mixSeed and tagOf return, and flushQueue
 * has no body, so calling them in any order has the same effect.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Syfroahp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.20002425F, 0.6746807793374412, 0.635629694029195, 0.93799824F);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_syfroahp2);
    }

    public static long mixSeed(float rate, double weight, double ratio, float coef) {
        return 3481702081866857681L;
    }

    public static String tagOf(int limit, double weight, float rate) {
        return "pwnctibwv";
    }

    public static void flushQueue() {
    }
}
