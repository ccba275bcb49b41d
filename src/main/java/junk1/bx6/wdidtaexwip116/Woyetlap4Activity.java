/*
 * onCreate inflates the layout first and then calls runTask, whose body is empty, so the order has
 * no visible effect. computeDuration and getMessage return fixed literals whatever their
 * arguments, and nothing keeps state between calls.
 */
package junk1.bx6.wdidtaexwip116;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Woyetlap4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bx6_wdidtaexwip116_activity_woyetlap4);
         runTask(2066911645, 2209571746492839466L, true, 2191056649632803988L);
    }


    public static void runTask(int u, long q, boolean h, long r) {

    }

    public static long computeDuration(boolean r, double d, float c, long o) {
        return -5247340300357409719L;
    }

    public static String getMessage(long l, int i, long t) {
        return "bknbyimedr";
    }
}
