/*
 * onCreate calls computeBias, drops its int, then sets the layout. getStart and computeBias take
 * no arguments and return constants, and isValid returns false for any input.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pioebhjdf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         computeBias();
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_pioebhjdf7);
    }


    public static long getStart() {
        return 3714376821961518863L;
    }

    public static int computeBias() {
        return -1126737252;
    }

    public static boolean isValid(double f, boolean u, long y) {
        return false;
    }
}
