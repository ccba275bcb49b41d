/*
 * Android screen that calls a checksum helper before inflating its layout and ignores the result;
 * the other static helpers each return a fixed constant and are not called here.
 */
package junk0.cgm1.aselbqjtuovwd55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Idwpojs4Activity  extends Activity {

    public static String formatTitle(int temp, boolean flag) {
    return "bymgoomjp";
    }

    public static String buildLabel(boolean temp, boolean unused) {
    return "psvwptaud";
    }

    /**
     * Returns one constant whatever the inputs, so the call in onCreate has no effect on what is
     * shown.
     */
    public static int computeChecksum(int tmp, long checksum, String hash, String token) {
    return 275322915;
    }

    public static int getRetryLimit(boolean hash) {
    return -716858594;
    }

    public static int getItemCount(boolean seed) {
    return 499255552;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(1673008970,-3056827826526378590L,"vjsrcu","urukfpwp");
        setContentView(R.layout.junk0_cgm1_aselbqjtuovwd55_activity_idwpojs4);
    }
}
