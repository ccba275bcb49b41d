/*
 * Activity that inflates one layout on creation, then calls a static check whose false result is
 * discarded.
 */
package junk0.tdx7.lenrii59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cadpcfwho3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tdx7_lenrii59_activity_cadpcfwho3);
        checkFlag("qxotdh",0.717007809669999);
    }

    /**
     * Ignores both arguments and always returns false.
     */
    public static boolean checkFlag(String key, double value) {
        return false;
    }
}
