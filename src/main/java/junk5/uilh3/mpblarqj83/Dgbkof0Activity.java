/*
 * Shows one screen. onCreate calls getHeadline, discards the fixed string it returns and then
 * inflates the layout.
 */
package junk5.uilh3.mpblarqj83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dgbkof0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeadline();
        setContentView(R.layout.junk5_uilh3_mpblarqj83_activity_dgbkof0);
    }

    public static String getHeadline() {
        return "wfljrfti";
    }
}
