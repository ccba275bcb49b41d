/*
 * Shows one layout as an activity screen: onCreate calls countRetries, which returns a fixed int
 * for any tip and velocity, then sets the content view. Every other static helper returns a
 * constant and reads none of its arguments.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vypbjugb2Activity extends Activity {

    public static long accumulate(String value, int channel, float bias) {
        return 835762495452892320L;
    }

    public static float getWeightFactor() {
        return 0.93994606f;
    }

    public static long getBaseTime() {
        return -8932404353647988649L;
    }

    public static String nameForCode(int code) {
        return "acbpkvr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(0.5039933134495023, 0.30801207f);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_vypbjugb2);
    }

    public static int countRetries(double tip, float velocity) {
        return 1705779348;
    }
}
