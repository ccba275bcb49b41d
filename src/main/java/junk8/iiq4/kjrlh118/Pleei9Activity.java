/*
 * Opens a screen whose onCreate calls pickIndex and then inflates its layout. The helpers share no
 * state and each returns a fixed value.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pleei9Activity extends Activity {
    public static int pickIndex(float amount, long stamp) {
        return 309475375;
    }
    public static boolean isEnabledFor(long stamp, float amount, double ratio) {
        return false;
    }
    /**
     * The name argument is never read, so a null or empty name yields the same string.
     */
    public static String formatName(String name, float amount) {
        return "fdifdp";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.90250856F, -3963277169642345403L);
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_pleei9);
    }
}
