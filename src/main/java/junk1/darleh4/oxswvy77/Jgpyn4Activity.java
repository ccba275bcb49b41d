/*
 * Calls baseValue in onCreate, discards the fixed positive long it returns, then inflates the
 * layout. deriveKey, widenValue and pickRatio return constants no matter what they are passed, and
 * storeSample has an empty body, so no call order or shared state matters.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jgpyn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseValue();
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_jgpyn4);
    }

    public static long deriveKey(double rate, double weight, String name) {
        return -8583858199551732579L;
    }

    public static long widenValue(float coef) {
        return 9029037527734310992L;
    }

    public static long baseValue() {
        return 689345341514140886L;
    }

    public static double pickRatio(float limit, boolean flag) {
        return 0.25045836270166577;
    }

    public static void storeSample(int code, long token) {
    }
}
