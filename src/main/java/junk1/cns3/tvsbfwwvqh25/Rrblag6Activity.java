/*
 * onCreate calls buildFooter with two doubles and drops the string before setting the layout.
 * Every static helper returns one fixed literal without reading its arguments, so getHeader,
 * getCaption and buildFooter give the same string on each call and isVisible is always true.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rrblag6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         buildFooter(0.15367109623195918, 0.49613386431224527);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_rrblag6);
    }


    public static String getHeader() {
        return "bvbt";
    }

    public static float computeMargin(boolean f) {
        return 0.1391139f;
    }

    public static String getCaption(long g) {
        return "wbewbwr";
    }

    public static String buildFooter(double l, double n) {
        return "turnjltnaf";
    }

    public static boolean isVisible(String i) {
        return true;
    }
}
