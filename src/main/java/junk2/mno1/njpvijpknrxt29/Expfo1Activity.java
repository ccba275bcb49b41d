/*
 * Shows one screen by inflating its layout in onCreate after calling warmUp, whose body is empty.
 * The three read methods take no arguments and return fixed values, so repeated calls give the
 * same result.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Expfo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_expfo1);
    }

    public static long readTimestamp() {
        return 2353387952246162853L;
    }

    public static float readRatio() {
        return 0.5821996f;
    }

    public static String readName() {
        return "tamdbttehs";
    }

    public static void warmUp() {
    }
}
