/*
 * onCreate calls isEnabled, drops its result, then sets the layout. isEnabled always returns false
 * and getBase returns a fixed long, and neither reads any state.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ekmgel0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         isEnabled();
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_ekmgel0);
    }


    public static long getBase() {
        return -1884137691579662386L;
    }

    public static boolean isEnabled() {
        return false;
    }
}
