/*
 * Shows one screen by inflating its layout in onCreate after calling checkPrefix and discarding
 * its result. checkPrefix and isVisible both return false, and buildMessage and readWeight return
 * constants. None of them reads its arguments, so a null String is accepted.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gwgawc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPrefix("vbxsyf", 0.6627644f, -549510537);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_gwgawc10);
    }

    public static String buildMessage(boolean a, String b, double c, int d) {
        return "nbxymbghyu";
    }

    public static boolean isVisible() {
        return false;
    }

    public static float readWeight() {
        return 0.85071725f;
    }

    public static boolean checkPrefix(String a, float b, int c) {
        return false;
    }
}
