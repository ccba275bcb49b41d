/*
 * Android activity that only sets its layout on creation. Its three static helpers are not called
 * here, and each returns a constant.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Naoaexc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_naoaexc5);
    }

    public static boolean isEmpty() {
        return false;
    }

    public static String tag() {
        return "bgqrhiq";
    }

    public static double factor(int index, long number) {
        return 0.5568770126395559;
    }

}
