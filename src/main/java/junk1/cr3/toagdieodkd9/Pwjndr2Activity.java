/*
 * Calls scaleWeight with fixed arguments during onCreate, ignores the float it returns, then
 * inflates the layout. scaleWeight returns the same constant for any input, including a null text.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pwjndr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleWeight(true, 0.1641624688227542, 0.6184564F, "tgb");
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_pwjndr2);
    }

    public static float scaleWeight(boolean ready, double bias, float coef, String text) {
        return 0.5823964F;
    }
}
