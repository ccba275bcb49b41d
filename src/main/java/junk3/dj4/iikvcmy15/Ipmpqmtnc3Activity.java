/*
 * Sets this activity's layout, then calls loadTitle, whose fixed string is not kept, so the screen
 * shows only the layout.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ipmpqmtnc3Activity extends Activity {

    public static String loadTitle() {
        return "elj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_ipmpqmtnc3);
        loadTitle();
    }
}
