/*
 * On creation, describeItem is called with a short literal and its result is ignored before the
 * layout is set. All three helpers return fixed values and never read their parameters, so a null
 * text or name causes no exception.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gctxdqjr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem("sjq");
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_gctxdqjr3);
    }

    public static String describeItem(String text) {
        return "nwnhqh";
    }

    public static long sumStamps(float scale, String name, double ratio, long token) {
        return -8922749336455593463L;
    }

    public static float scaleFactor(int count) {
        return 0.05130732F;
    }
}
