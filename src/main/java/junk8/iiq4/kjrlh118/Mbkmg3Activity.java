/*
 * Shows a screen whose onCreate calls computeTotal and then inflates its layout. The static
 * helpers keep no state and give the same result for any input, so the order of calls does not
 * matter.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mbkmg3Activity extends Activity {
    public static long computeTotal(float first, float second, String label) {
        return -591160227727299922L;
    }
    public static String buildTag(float amount, long stamp) {
        return "iske";
    }
    public static void adjustLevel(int level, float amount) {
        return;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, and setContentView does not depend on this call.
        computeTotal(0.6296244F, 0.250638F, "wyfm");
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_mbkmg3);
    }
}
