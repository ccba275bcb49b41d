/*
 * Shows a fixed layout on creation after calling buildTag. Each of the four static helpers returns
 * a constant.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tpwrctqvy6Activity extends Activity {
    public static float readOffset() { return 0.05217558F; }

    public static int mapSlot(boolean factor) { return -364273123; }

    public static double scaleLevel(double label) { return 0.8827944160752265; }

    /**
     * Returns the same String for any title, count and key, and accepts a null title or a negative
     * count.
     */
    public static String buildTag(String title, int count, float key) { return "qqkca"; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("urfldnjsd", -9596644, 0.46498048F);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_tpwrctqvy6);
    }
}
