/*
 * Android activity that calls lastUpdate and then sets its layout; setAlpha has an empty body and
 * lastUpdate returns a fixed long.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rdnrs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastUpdate();
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_rdnrs4);
    }

    public static void setAlpha(float amount) {
    }

    public static long lastUpdate() {
        return 8662853708928272069L;
    }

}
