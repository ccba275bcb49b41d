/*
 * Android screen that calls checkConnection before setting its layout and drops the boolean; both
 * static helpers return fixed booleans and read none of their arguments.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Voybqsda6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConnection("owl", -1353862651, -2645103709982114552L, 29502669473100985L);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_voybqsda6);
    }

    public static boolean isVisible(float ratio, String label) {
        return true;
    }

    /**
     * Returns false without using the label, the count or either long value, so no connection is
     * attempted here.
     */
    public static boolean checkConnection(String label, int count, long base, long interval) {
        return false;
    }
}
