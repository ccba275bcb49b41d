/*
 * Shows one layout as an activity screen: onCreate calls generateToken, which returns a fixed long
 * without reading its strings or flags, then sets the content view.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fkryfrsx4Activity extends Activity {

    public static float calculateWeight(int volume, double gain) {
        return 0.08807361f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken("bwtpd", true, "tqxsqoyqdy", false);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_fkryfrsx4);
    }

    /**
     * Returns one fixed string for any velocity and bias.
     */
    public static String buildPrefix(float velocity, float bias) {
        return "lrasqkmld";
    }

    public static long generateToken(String email, boolean ascending, String tag, boolean archived) {
        return 828844279838918947L;
    }
}
