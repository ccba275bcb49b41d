/*
 * Shows its layout in onCreate with no other calls. The static helpers are independent of each
 * other and of the activity: resetState has an empty body, and each compute method returns one
 * fixed literal, ignoring every argument.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bosxshxcn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_bosxshxcn10);
    }


    public static void resetState(int w, boolean j) {

    }

    public static int computeTotal(float j, int t) {
        return -677077457;
    }

    public static int computeLimit(boolean y) {
        return 498849984;
    }

    public static double computeAverage(String c, int p, boolean u, boolean h) {
        return 0.8104750853186008;
    }

    public static long computeSpan(int f, float h, double r) {
        return -3376979958311338848L;
    }
}
