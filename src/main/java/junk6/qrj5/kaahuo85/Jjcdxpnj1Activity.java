/*
 * Activity that calls validateInput with constant arguments before inflating its layout. The check
 * always returns false.
 */
package junk6.qrj5.kaahuo85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jjcdxpnj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int ovu = -1889153221;
        final boolean dxs = true;
        final int ddw = -1455831202;
        final boolean owb = validateInput(ovu, dxs, ddw);

        setContentView(R.layout.junk6_qrj5_kaahuo85_activity_jjcdxpnj1);
    }


    /**
     * Returns false for every input, including negative values such as the two passed from
     * onCreate.
     */
    public static boolean validateInput(int ou, boolean dxs, int in) {
        return false;
    }
}
