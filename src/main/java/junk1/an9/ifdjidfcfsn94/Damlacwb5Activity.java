/*
 * Activity that inflates its layout and then calls mixRatio, discarding the float; each static
 * helper returns a constant and reads none of its parameters.
 */
package junk1.an9.ifdjidfcfsn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Damlacwb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_an9_ifdjidfcfsn94_activity_damlacwb5);
        mixRatio(0.12043697f,0.4381683988645587,0.27671057f,"soyuyjkfwo");
    }

    public static long pickSeed(int index, double factor, boolean enabled) {
        return 4759107882643528893L;
    }

    /**
     * The ratio is not applied, so out-of-range ratios and a null label return the same value.
     */
    public static float blendLevel(int first, int second, float ratio, String label) {
        return 0.72647846f;
    }

    public static float mixRatio(float first, double second, float ratio, String label) {
        return 0.918423f;
    }
}
