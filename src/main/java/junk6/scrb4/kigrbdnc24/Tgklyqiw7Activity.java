/*
 * Calls buildCaption with fixed arguments before inflating its layout; the four static helpers are
 * stateless and each returns one literal regardless of input.
 */
package junk6.scrb4.kigrbdnc24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tgklyqiw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tgklyqiw7Activity.buildCaption(true, -8682343782337070930L);
        setContentView(R.layout.junk6_scrb4_kigrbdnc24_activity_tgklyqiw7);
    }

    public static String buildCaption(boolean flag, long generated) {
        return "lpvhidab";
    }

    /**
     * The same long comes back for any label, index or offset, including a null label.
     */
    public static long formatSpan(String label, int index, double offset) {
        return 3093301509056040435L;
    }

    public static int readOffset(double offset) {
        return -1443141496;
    }

    public static long measureWeight(boolean flag, double range) {
        return -1929252140941236363L;
    }
}
