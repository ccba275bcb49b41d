/*
 * Android screen that inflates its layout, then calls resolveCode and discards the code; the other
 * static helpers return constants or do nothing.
 */
package junk0.cgm1.aselbqjtuovwd55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yvkljp3Activity  extends Activity {

    public static double getRatio() {
    return 0.5128454819801712;
    }

    public static float scaleFactor(float cfg) {
    return 0.89908016F;
    }

    /**
     * Empty body: the value passed in is not stored or checked.
     */
    public static void applyThreshold(float value) {
    }

    public static int resolveCode(long cfg, boolean count, String signal) {
    return 176136774;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk0_cgm1_aselbqjtuovwd55_activity_yvkljp3);
        resolveCode(-6350640832747679181L,false,"nvukr");
    }
}
