/*
 * An Android screen that sets its layout first and then calls computeDelay; none of its static
 * helpers reads its parameters or touches shared state.
 */
package junk4.fojccm3.lvubiihoajd53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qalisj2Activity extends Activity {

    /**
     * Returns a fixed string, so a null signature or a zero duration makes no difference.
     */
    public static String formatText(String signature, float duration) {
        return "ebebyl";
    }

    /**
     * Yields the same negative constant for any url, pi and offset.
     */
    public static long computeDelay(float url, long pi, boolean offset) {
        return -2963811690960336245L;
    }

    /**
     * The result is a constant, independent of both arguments.
     */
    public static float computeWeight(boolean prefix, float metadata) {
        return 0.0008226037F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fojccm3_lvubiihoajd53_activity_qalisj2);
        Qalisj2Activity.computeDelay(0.4533403f, -1492340478856590553L, true);
    }

}
