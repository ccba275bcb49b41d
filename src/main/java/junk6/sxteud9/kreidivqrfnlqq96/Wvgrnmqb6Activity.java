/*
 * Calls checkEligible with fixed arguments before inflating its layout.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wvgrnmqb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wvgrnmqb6Activity.checkEligible(0.5842986F, -7482942097009533623L, false, 0.05141306F);
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_wvgrnmqb6);
    }

    /**
     * Returns true for every input, so each call reports the same outcome whatever rate, label,
     * flag or range is passed.
     */
    public static boolean checkEligible(float rate, long label, boolean flag, float range) {
        return true;
    }
}
