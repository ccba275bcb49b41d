/*
 * Calls buildLabel and drops its string, then sets a fixed layout. No helper here reads its
 * arguments or keeps state.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-321070311, "cmhpxwx");
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_apgixxo6);
    }

    /**
     * All four inputs are ignored, so a null flag returns the same float.
     */
    public static float readScaleFactor(long seed, int label, String flag, boolean value) {
        return 0.6070204f;
    }

    /**
     * Builds nothing from value or flag and returns one literal.
     */
    public static String buildLabel(int value, String flag) {
        return "ehxjt";
    }
}
