/*
 * Shows its layout after calling checkRange, which returns false for any level and ratio, so
 * nothing in setup depends on the check.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uosgrou10Activity extends Activity {
    public static boolean checkRange(int level, double ratio) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(200406263, 0.13919858783840056);
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_uosgrou10);
    }
}
