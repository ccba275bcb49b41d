/*
 * Android screen that calls computeSalt and then inflates its layout; computeSalt returns one
 * fixed long for any text, count or amount, and the result is not kept.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SaltActivity extends Activity {

    public static long computeSalt(String text, int count, double amount) {
        return 4246971136540115563L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSalt ( "gygxuy", -1804538689, 0.12228200913416454 ) ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_wugbcvw6);
    }

}
