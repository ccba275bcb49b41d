/*
 * Inflates one layout after a call to scoreEntry whose double result is dropped.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(true, "gptkss", false, 0.23953290661396787d);
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_qigtfu11);
    }

    /**
     * No scoring happens: all four arguments are ignored and one constant is returned.
     */
    public static double scoreEntry(boolean mode, String note, boolean value, double factor) {
        return 0.3090299267648605d;
    }

    /**
     * The body is empty, and tuning and rate are not used.
     */
    public static void shiftRow(float tuning, int rate) {
    }
}
