/*
 * Calls getRadius, then sets the layout; getKey, getRadius and isInside return fixed values
 * whatever arguments they get.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RadiusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius();
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_ljlnug6);
    }

    public static String getKey(long onAfterTextChanged) {
        return "ldlrdf";
    }

    public static float getRadius() {
        return 0.96630794F;
    }

    /**
     * Returns false for every pair of floats, including NaN.
     */
    public static boolean isInside(float code, float houseCrm) {
        return false;
    }
}
