/*
 * Activity that only inflates its layout; readTimestamp returns a fixed long rather than reading
 * any clock, and refreshView does nothing.
 */
package junk0.xmpnma4.daahpx36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mmdso4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xmpnma4_daahpx36_activity_mmdso4);
    }

    public static long readTimestamp(){
        return 1277376866197626638L;
    }

    public static void refreshView() {
    }
}
