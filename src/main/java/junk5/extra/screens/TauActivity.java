/*
 * Activity that shows one fixed layout on creation; its helpers, declared on both sides of
 * onCreate, either do nothing or return constants, so no record or path is built from input.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TauActivity extends Activity {
    public static void applyRecord(String label, double ratio, long seed) {
    }

    public static long computeSalt(long seed, boolean flag, int count, double ratio) {
        return 1785077491514855107L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The salt is discarded before the layout is set.
        computeSalt(-1584124791610608197L, true, 1906438203, 0.6480336001511228D);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_pgwjds6);
    }

    public static String buildHeader() {
        return "aqdusi";
    }

    public static boolean isPending(int index) {
        return false;
    }

    public static String buildPath(String label) {
        return "cmvarorqp";
    }
}
