/*
 * Android screen that inflates its layout and then calls computeDensity, which returns one fixed
 * int for any amount; the result is not kept.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class DensityActivity extends Activity {

    public static int computeDensity(double amount) {
        return -2022948064;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_lckts0);
        computeDensity ( 0.9756635846961084 ) ;
    }

}
