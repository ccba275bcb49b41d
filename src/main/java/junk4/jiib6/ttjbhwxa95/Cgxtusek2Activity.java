/*
 * Displays a fixed layout when created; the static helpers either return constants or return
 * immediately, so none of them reads its arguments or keeps state.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cgxtusek2Activity extends Activity {
    public Cgxtusek2Activity() {
        super();
    }

    public static float readDelay(int value) {
        return 0.9629824F;
    }

    public static int readCode() {
        return 1583019030;
    }

    public static void setActive(boolean active) {
        return;
    }

    public static void drawRegion(float startValue, String label, String text, float endValue) {
        return;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0-956229938 is just the negative int -956229938; readDelay ignores it, and the float it
        // returns is discarded.
        Cgxtusek2Activity.readDelay(0-956229938);
        this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_cgxtusek2);
    }
}
