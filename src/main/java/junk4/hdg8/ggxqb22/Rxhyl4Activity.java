/*
 * An Android screen that calls getOffset once and then inflates its layout.
 */
package junk4.hdg8.ggxqb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rxhyl4Activity extends Activity {

    /**
     * Always returns the same negative offset.
     */
    public static long getOffset() {
        return -4069019528567509990L;
    }

    /**
     * Returns a fixed size; input, name, image and db are ignored.
     */
    public static int computeSize(boolean input, String name, long image, String db) {
        return 1467013485;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rxhyl4Activity.getOffset();

        setContentView(R.layout.junk4_hdg8_ggxqb22_activity_rxhyl4);
    }

}
