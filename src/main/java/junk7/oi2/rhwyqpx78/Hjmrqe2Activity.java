/*
 * Android screen that calls flushBuffer, whose body is empty, and then inflates its layout.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hjmrqe2Activity extends Activity {

    /**
     * Does nothing, and this class holds no buffer state.
     */
    public static void flushBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer();
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_hjmrqe2);
    }
}
