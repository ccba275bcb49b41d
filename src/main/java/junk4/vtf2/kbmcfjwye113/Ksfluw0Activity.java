/*
 * Opens a screen whose onCreate only chains to the platform and inflates its layout resource. The
 * static helpers read none of their arguments: the boolean checks both return false, the string
 * builders return fixed text and tick does nothing.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ksfluw0Activity extends Activity {
    public static String buildHeader(boolean size, String count) {
        return (String) "ulxrpk";
    }

    public static boolean isEnabled() {
        return (boolean) false;
    }

    public static String describeState(long source, boolean code) {
        return (String) "htyesnj";
    }

    public static boolean isExpired(double stamp, boolean lng) {
        return (boolean) false;
    }

    public static void tick(float timeout) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_ksfluw0);
    }
}
