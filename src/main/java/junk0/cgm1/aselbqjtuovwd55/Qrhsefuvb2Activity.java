/*
 * Android screen whose only work on creation is inflating its layout; its three static helpers
 * each return a fixed value and are not called within the class.
 */
package junk0.cgm1.aselbqjtuovwd55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qrhsefuvb2Activity  extends Activity {

    public static String getDefaultName() {
    return "qlsttldp";
    }

    public static float readWeight(long tick) {
    return 0.14405221F;
    }

    public static long getTimeoutMillis() {
    return -7449801079258548944L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk0_cgm1_aselbqjtuovwd55_activity_qrhsefuvb2);
    }
}
