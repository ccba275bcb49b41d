/*
 * Displays one screen by calling the platform onCreate and inflating its layout, with nothing else
 * run at creation. The static helpers ignore their parameters: the valued ones return a fixed
 * literal, and logEvent and refresh have empty bodies.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hmxfnnu5Activity extends Activity {
    public static double scaleValue(float bias, long name) {
        return (double) 0.30707392474040296;
    }

    public static double measureSpan(int limit) {
        return (double) 0.27284698957746734;
    }

    public static long readCount(String code) {
        return (long) -5121555420165673567L;
    }

    public static void logEvent(double price, long label) {
    }

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_hmxfnnu5);
    }
}
