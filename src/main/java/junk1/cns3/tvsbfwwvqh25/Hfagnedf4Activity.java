/*
 * onCreate calls clearBuffer, whose body is empty, before inflating the layout, so the order of
 * the two steps has no effect. The remaining static helpers each return one fixed literal
 * regardless of their arguments and share no state.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hfagnedf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         clearBuffer();
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_hfagnedf4);
    }


    public static void clearBuffer() {

    }

    public static long computeHash(double a, float y, int n, String n1) {
        return 1348879722567529902L;
    }

    public static float computeFactor(boolean k) {
        return 0.4363802f;
    }

    public static float computeLevelValue(String v, double l, int y) {
        return 0.5487596f;
    }

    public static int computeIndexValue(double h, long f, long r, double x) {
        return 1439952283;
    }
}
