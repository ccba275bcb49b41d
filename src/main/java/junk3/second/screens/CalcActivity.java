/*
 * Sets a single layout after calling calcOffset, whose float result is not kept.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CalcActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset("iffktoo", -7356635934307418419L, "beliesnusv");
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_djuxyemkd6);
    }

    /**
     * Computes nothing from its arguments. Any strings, including null, and any key give the same
     * float.
     */
    public static float calcOffset(String retry, long key, String seed) {
        return 0.49432284f;
    }
}
