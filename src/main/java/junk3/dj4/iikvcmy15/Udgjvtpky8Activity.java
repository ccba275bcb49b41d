/*
 * Shows one layout as an activity screen: onCreate calls validateInput, which returns true for any
 * score, velocity or title (null included), then sets the content view.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Udgjvtpky8Activity extends Activity {

    public static boolean validateInput(double score, float velocity, String title) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.47257964065552105, 0.9125467f, "bwyndnk");
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_udgjvtpky8);
    }

    public static String getDefaultName() {
        return "fwtmcsms";
    }
}
