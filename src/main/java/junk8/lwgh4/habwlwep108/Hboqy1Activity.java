/*
 * Shows a fixed layout on creation, then calls a static helper whose constant result is ignored.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hboqy1Activity extends Activity {

    /**
     * Yields the same negative value whether strict is true or false.
     */
    public static int resolveLimit(boolean strict) {
        return -803136452;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_hboqy1);
        resolveLimit(false);
    }

}
