/*
 * Android activity that calls isVisible and then inflates its layout; isVisible returns false for
 * every input.
 */
package junk4.ykj4.gtiyccxkh63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mdrcsal3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not kept, so the layout is set unconditionally.
        isVisible(0.5841626353294712, "gomwj", 5315487734235377420L, 0.3835934531290015);
        setContentView(R.layout.junk4_ykj4_gtiyccxkh63_activity_mdrcsal3);
    }

    public static boolean isVisible(double ratio, String text, long number, double otherRatio) {
        return false;
    }

}
