/*
 * Inflates its layout and then calls readVolume, which returns a fixed float and holds no state.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pcvxag3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_pcvxag3);
        Pcvxag3Activity.readVolume();
    }

    public static float readVolume() {
        return 0.58809847F;
    }
}
