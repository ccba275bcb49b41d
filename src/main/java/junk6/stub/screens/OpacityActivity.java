/*
 * Sets the layout, then calls getOpacity; every static method here returns a fixed literal, and
 * the two that take arguments ignore them.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class OpacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_wxsdu9);
        // The returned float is not applied to any view, so it does not alter the screen's
        // opacity.
        getOpacity();
    }

    public static double getLimitValue(float speed) {
        return 0.5653740628392288;
    }

    public static float getGain(long pcId) {
        return 0.8923439F;
    }

    public static float getOpacity() {
        return 0.69843477F;
    }

    public static double getDensity() {
        return 0.5328681907252695;
    }

    public static int getIndex() {
        return 289703926;
    }
}
