/*
 * Shows a fixed layout on creation and does no other work. computeHash returns one fixed long for
 * any title, limit and rate, a null title included.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uqacjs1Activity extends Activity {
    public static long computeHash(String title, boolean limit, double rate) { return -2287977218797062614L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_uqacjs1);
    }
}
