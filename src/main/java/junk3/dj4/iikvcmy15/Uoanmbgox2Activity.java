/*
 * Shows one layout as an activity screen: onCreate calls getScaleFactor, which only returns a
 * fixed double, before setting the content view.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uoanmbgox2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_uoanmbgox2);
    }

    public static double getScaleFactor() {
        return 0.5131207697011345;
    }
}
