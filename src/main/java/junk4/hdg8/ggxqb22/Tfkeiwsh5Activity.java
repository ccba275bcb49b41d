/*
 * An Android screen that calls getBase once and then inflates its layout.
 */
package junk4.hdg8.ggxqb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tfkeiwsh5Activity extends Activity {

    /**
     * Returns one fixed negative base on every call.
     */
    public static long getBase() {
        return -4250004301035637654L;
    }

    /**
     * Empty body, so the four values are not recorded.
     */
    public static void trackEvent(float sdk_version, double session, boolean limit, float comment) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tfkeiwsh5Activity.getBase();

        setContentView(R.layout.junk4_hdg8_ggxqb22_activity_tfkeiwsh5);
    }

}
