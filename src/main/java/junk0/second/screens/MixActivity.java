/*
 * Shows a single layout screen after calling mixValues, whose result is discarded. mixValues
 * ignores both indexes, the text and the amount, so every mix yields one constant integer.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-145844343, 1247877610, "hmijiark", 0.32789546F);
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_kcpkghp5);
    }

    public static int mixValues(int firstIndex, int secondIndex, String text, float amount) {
        int result = 721141252;
        return result;
    }
}
