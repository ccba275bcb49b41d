/*
 * Calls getScore with fixed arguments before setting the layout; getScore and getOrder return one
 * fixed double and one fixed negative int.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(true, "okoghruv", 580485051121068960L, 457869417);
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_hqkoavd4);
    }

    /**
     * Parameters are never read; every call returns the same double.
     */
    public static double getScore(boolean ppc, String ugc, long shortVideo, int recordName) {
        return 0.25613515862759206;
    }

    public static int getOrder(long viewID, double elImageCropModeDefault) {
        return -233543856;
    }
}
