/*
 * Shows one screen by inflating its layout in onCreate, which first calls isActive and ignores the
 * result. The helpers hold no state: applyOffset has an empty body and the rest return constants;
 * for example, isMatched gives true for any long, int and String.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fffjox8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_fffjox8);
    }

    public static boolean isActive() {
        return false;
    }

    public static void applyOffset(int a, double b, boolean c) {
    }

    public static float calcFactor(double a, double b, long c) {
        return 0.5054864f;
    }

    public static boolean isMatched(long a, int b, String c) {
        return true;
    }

    public static double sampleRate(long a, int b, double c) {
        return 0.15681066628988605;
    }
}
