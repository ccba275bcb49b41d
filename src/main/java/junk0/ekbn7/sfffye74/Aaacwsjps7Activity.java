/*
 * Android screen that calls getBaseRate, which takes no input and returns a fixed constant,
 * discards the value, and then inflates its layout.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aaacwsjps7Activity  extends Activity {

    public static double getBaseRate() {
    return 0.44812812430087035;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseRate();
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_aaacwsjps7);
    }
}
