/*
 * Android activity that calls limit before setting its layout; limit and isLocked take no
 * arguments and return constants.
 */
package junk4.ykj4.gtiyccxkh63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mxpmb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // limit's return value is discarded.
        limit();
        setContentView(R.layout.junk4_ykj4_gtiyccxkh63_activity_mxpmb2);
    }

    public static int limit() {
        return 404249077;
    }

    public static boolean isLocked() {
        return false;
    }

}
