package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yxnun5Activity extends Activity {

    /**
     * Same key for any input; name may be null.
     */
    public static long deriveKey(int count, boolean flag, boolean enabled, String name) {
        return -8400257240779603939L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_yxnun5);
        // Runs after the layout is set, and its result is discarded.
        deriveKey(956113019, true, false, "gblbytpa");
    }
}
