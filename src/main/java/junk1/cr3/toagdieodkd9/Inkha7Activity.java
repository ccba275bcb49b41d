/*
 * Displays one layout. onCreate calls readTitle, drops its result and then sets the content view.
 * The other static methods ignore their parameters and use no fields, so each returns one constant
 * string, or, for resetState, has no effect.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Inkha7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_inkha7);
    }

    public static String formatCaption(String name, double bias, float coef) {
        return "slpigsh";
    }

    public static String formatSummary(double seed, boolean flag, double bias) {
        return "mmgpm";
    }

    public static String readTitle() {
        return "axbqbm";
    }

    public static void resetState() {
    }

    public static String formatFooter(boolean flag, long seed, double bias, boolean force) {
        return "lrvis";
    }
}
