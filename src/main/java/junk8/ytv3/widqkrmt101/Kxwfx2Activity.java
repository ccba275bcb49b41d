/*
 * Activity that calls computeLimit during onCreate and then inflates its layout; computeLimit
 * returns the same int whichever flag is passed.
 */
package junk8.ytv3.widqkrmt101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kxwfx2Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeLimit(false);
        setContentView(R.layout.junk8_ytv3_widqkrmt101_activity_kxwfx2);
    }
    public static int computeLimit(boolean flag){ return 1820815288; }
}
