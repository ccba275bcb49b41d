/*
 * Displays its layout after onCreate calls computeWeight and discards the float it returns.
 * computeWeight ignores its int argument and always returns the same constant.
 */
package junk1.bx6.wdidtaexwip116;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Geueco0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         computeWeight(-544752888);
        setContentView(R.layout.junk1_bx6_wdidtaexwip116_activity_geueco0);
    }


    public static float computeWeight(int o) {
        return 0.77195805f;
    }
}
