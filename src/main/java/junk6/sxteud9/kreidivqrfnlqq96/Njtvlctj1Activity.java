/*
 * Inflates its layout on creation and calls no helper; readCode and computeLevel each return a
 * constant whatever their boolean and float inputs.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Njtvlctj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_njtvlctj1);
    }

    public static int readCode(boolean enabled, boolean flag) {
        return 712113054;
    }

    public static double computeLevel(boolean flag, float generated) {
        return 0.5622275559743215;
    }
}
