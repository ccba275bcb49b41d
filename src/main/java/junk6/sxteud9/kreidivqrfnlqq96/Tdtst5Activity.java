/*
 * Calls readSubtitle before inflating its layout; the five static helpers hold no state and return
 * fixed strings or numbers regardless of arguments.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tdtst5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tdtst5Activity.readSubtitle();
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_tdtst5);
    }

    public static String readTitle() {
        return "vqlhqv";
    }

    public static long readTimestamp() {
        return 5477203492148466751L;
    }

    public static String readSubtitle() {
        return "xldy";
    }

    /**
     * Returns one long for any text, offset and count, so a null text is accepted.
     */
    public static long resolveIndex(String text, float offset, long count) {
        return 2445737830938671893L;
    }

    public static double computeFactor(long rate, float value, double size, float level) {
        return 0.20929936258364756;
    }
}
