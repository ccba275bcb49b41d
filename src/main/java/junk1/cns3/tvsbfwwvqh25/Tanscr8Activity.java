/*
 * Inflates its layout, then calls computeDelay, which takes no arguments and always returns the
 * same long; the result is discarded.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tanscr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_tanscr8);
         computeDelay();
    }


    public static long computeDelay() {
        return 487880234801852230L;
    }
}
