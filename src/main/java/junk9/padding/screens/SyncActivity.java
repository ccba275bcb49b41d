/*
 * Shows one screen: onCreate calls sync, whose body is empty, then sets the layout. getName
 * returns a fixed string for any arguments, so nothing here depends on input.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SyncActivity extends Activity {

    public static String getName(int intValue, String firstText, float floatValue, String secondText) { return "caewwpgqvl"; }

    public static void sync(boolean firstFlag, float floatValue, long longValue, boolean secondFlag) {  }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sync(false, 0.60191435f, -8898976895472253097L, true);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_lcquxmstk0);
    }
}
