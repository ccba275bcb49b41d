/*
 * Activity that inflates its layout and then calls pauseAfter, whose empty body means no pause
 * occurs whatever delay is passed.
 */
package junk1.an9.ifdjidfcfsn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aahwbuean3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_an9_ifdjidfcfsn94_activity_aahwbuean3);
        pauseAfter(7681712690827610769L);
    }

    public static void pauseAfter(long delay) {
    }
}
