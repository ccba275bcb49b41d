package junk8.rya0.emxnqi87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vudsepd2Activity extends Activity {

    public static void toggleMode(boolean flag) {
        // no-op
    }

    public static float scoreItem(int index, float weight, String name) {
        return 0.20151848F;
    }

    public static long fetchStamp() {
        return 2849774408798039966L;
    }

    /**
     * Returns the same angle for any name, time and ratio, including a null name, because no
     * parameter is read.
     */
    public static double deriveAngle(String name, long time, double ratio) {
        return 0.7729883334182668;
    }

    public static float calcMargin(boolean flag, String name, int count, boolean enabled) {
        return 0.5522981F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rya0_emxnqi87_activity_vudsepd2);
    }
}
