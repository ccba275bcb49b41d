/*
 * Inflates its screen after calling ratioBase in onCreate. Both helpers return fixed values and
 * hold no state.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ionqnut10Activity extends Activity {
    public static int lookupIndex(int level, String label) {
        return -776571906;
    }
    public static double ratioBase() {
        return 0.7392777514996959;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioBase();
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_ionqnut10);
    }
}
