/*
 * This screen calls computeScore with two fixed strings and a negative count, then sets its
 * layout. computeScore returns one fixed double, and getKey, getMultiplier and getFactor each
 * return their own constant.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScoreActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeScore("upywciqona",-1316810028,"oyhvbdf");
        
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_bywvxo0);
    }


    public static String getKey(double first, float factor, double second) {
        return "cfygs";
    }
    /**
     * A negative count or null text changes nothing: the score is the same literal on every call.
     */
    public static double computeScore(String text, int count, String label) {
        return 0.1917051969250535d;
    }
    public static float getMultiplier(double value, long time) {
        return 0.2936021f;
    }
    public static double getFactor(int count) {
        return 0.43144843947242073d;
    }
}
