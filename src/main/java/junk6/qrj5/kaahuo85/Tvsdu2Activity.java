/*
 * Activity that queries isVisible and then inflates its layout. Its helpers return constants or do
 * nothing.
 */
package junk6.qrj5.kaahuo85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tvsdu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Always false, because isVisible returns a literal and reads no state.
        final boolean k = isVisible();

        setContentView(R.layout.junk6_qrj5_kaahuo85_activity_tvsdu2);
    }


    public static void setDimmed(boolean s) {
    }

    public static boolean isVisible() {
        return false;
    }

    public static double estimateDistance(float k, int p) {
        return 0.6975442487358254;
    }
}
