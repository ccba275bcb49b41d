/*
 * Android activity that calls isExpired and then sets its layout. isExpired, delay and message
 * each return a fixed literal whatever the arguments, and none holds state.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jslwqqw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isExpired returns false for these and any other arguments, and the result is dropped.
        isExpired(3503295365192195407L, -6869592740585644142L, 674473459);
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_jslwqqw9);
    }

    public static boolean isExpired(long number, long otherNumber, int index) {
        return false;
    }

    public static long delay(long number, int index, double ratio) {
        return 4507975019960326918L;
    }

    public static String message(long number, long otherNumber, String text) {
        return "ushbyou";
    }

}
