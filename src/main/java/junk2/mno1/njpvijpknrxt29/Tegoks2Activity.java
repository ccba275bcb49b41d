/*
 * Shows one screen by inflating its layout in onCreate after calling formatAmount, which returns
 * the same string for any double, including negative or NaN values.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tegoks2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.9661820158420218);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_tegoks2);
    }

    public static String formatAmount(double a) {
        return "wgax";
    }
}
