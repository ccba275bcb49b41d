/*
 * Calls an empty static hook on creation and then inflates its layout, keeping no fields or state.
 */
package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bdglxon4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_bdglxon4);
    }

    public static void prepareLayout() {
    }

    /**
     * The body is empty, so any seed and t are accepted and ignored.
     */
    public static void applyTiming(long seed, double t) {
    }
}
