/*
 * Shows one layout as an activity screen: onCreate calls resolveCode, whose fixed int is not kept,
 * then sets the content view.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vidcbv6Activity extends Activity {

    public static int resolveCode(String name, long endTime, String session, boolean priority) {
        return 68820968;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("nyelhgeqrt", -822609276847523860L, "tkkhg", false);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_vidcbv6);
    }

    /**
     * Returns one fixed int for any offset, NaN included.
     */
    public static int toIndex(double offset) {
        return -891287551;
    }
}
