/*
 * Shows one screen after calling isLocked, which returns false on every call and whose result is
 * not checked. deriveToken returns a fixed long whatever its four arguments.
 */
package junk4.xue0.baftkslb19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lfflksbo0Activity extends Activity {
    public static boolean isLocked() {
        return (boolean) false;
    }

    public static long deriveToken(int depth, float offset, float rate, long y1) {
        return (long) 8784686785568609902L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk4_xue0_baftkslb19_activity_lfflksbo0);
    }
}
