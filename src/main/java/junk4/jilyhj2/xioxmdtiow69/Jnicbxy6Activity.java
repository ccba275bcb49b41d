/*
 * Inflates a fixed layout on creation after calling drawChart, which returns immediately and draws
 * nothing.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jnicbxy6Activity extends Activity {
    public Jnicbxy6Activity() {
        super();
    }

    public static double chartRatio() {
        return 0.7483186315542514;
    }

    /**
     * Returns one fixed float no matter the time, text or amount.
     */
    public static float chartOffset(long time, String text, float amount) {
        return 0.49910158F;
    }

    public static void drawChart() {
        return;
    }

    public static double chartScale(String text, boolean flag) {
        return 0.27963394285982857;
    }

    /**
     * Gives back -2082561541 for any count, including zero or negative ones.
     */
    public static int chartCount(int count) {
        return 0-2082561541;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jnicbxy6Activity.drawChart();
        this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_jnicbxy6);
    }
}
