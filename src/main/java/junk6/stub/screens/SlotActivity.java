/*
 * Calls getSlot with fixed arguments, then sets the screen's layout; getSlot and isMatch return
 * fixed values and read none of their parameters.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlot(-892625019, "ucsbjthvep", 0.29772025F, 0.6456430780342269);
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_hrddsjr0);
    }

    public static int getSlot(int flColor, String achieved, float id, double longitude) {
        return 1678685317;
    }

    /**
     * Returns false for any input, so no pair of values is ever reported as a match.
     */
    public static boolean isMatch(long amount, String quality, String internalError, boolean ytPlaylistId) {
        return false;
    }
}
