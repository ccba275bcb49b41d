/*
 * Shows a fixed layout on creation after calling initState. Both static methods have empty bodies,
 * so no state is set up before the layout loads.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aaqsjgbfp10Activity extends Activity {
    public static void adjustPair(float key, float level) {}

    public static void initState() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState();
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_aaqsjgbfp10);
    }
}
