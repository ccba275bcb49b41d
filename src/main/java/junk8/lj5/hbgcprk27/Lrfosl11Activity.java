/*
 * Opens a screen whose onCreate calls measureWeight once and then inflates its layout; that helper
 * returns one constant float for any input.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lrfosl11Activity extends Activity {
    public static float measureWeight(String label, int level, double ratio) {
        return 0.9945874F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight("qbsku", 429736127, 0.8016255053156907);
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_lrfosl11);
    }
}
