/*
 * Shows one screen. onCreate calls the empty prepare method before inflating the layout, so
 * creation amounts to platform setup plus the layout.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rkuiwho3Activity extends Activity {
    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_rkuiwho3);
    }
}
