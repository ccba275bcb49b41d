/*
 * Before inflating its layout, onCreate passes four literal arguments to computeOffset and
 * discards the long it returns. computeOffset ignores all four and returns the same constant every
 * time.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fwbhnermb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         computeOffset(237077642, -3714605338876499690L, "qoqqrvhhjq", 0.7143408576458692);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_fwbhnermb3);
    }


    public static long computeOffset(int n, long r, String y, double w) {
        return 5595792804537938284L;
    }
}
