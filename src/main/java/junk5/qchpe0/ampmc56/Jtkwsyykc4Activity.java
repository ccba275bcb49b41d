/*
 * Activity that calls resolveStamp with four fixed arguments, ignores its result, and then
 * inflates its layout. resolveStamp, fetchCode and buildSummary each return one literal and read
 * none of their parameters, so their results never vary.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jtkwsyykc4Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long it returns is discarded, so layout setup does not depend on it.
        resolveStamp("vkdsxmoyg", 0.0026019812f, 1627083211, -3149386446293878762L);
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_jtkwsyykc4);
    }

    // --- Junk helpers ---
    public static long resolveStamp(String label, float factor, int index, long stamp) {
        // Returns this constant rather than the stamp that was passed in.
        return -3951331448537224214L;
    }

    public static int fetchCode(boolean flag, long stamp) {
        return -1432688504;
    }

    public static String buildSummary(boolean flag, float factor, double ratio) {
        return "sfyygeb";
    }
}
