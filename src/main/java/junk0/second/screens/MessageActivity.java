/*
 * Shows a single layout screen. onCreate passes a fixed string to dispatchMessage, whose empty
 * body sends nothing. peekSeed and buildPrefix return constants without reading their arguments or
 * any shared state.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchMessage("jwlacm");
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_pwhmpaya6);
    }

    /**
     * Returns the same seed on every call.
     */
    public static long peekSeed() {
        long result = 1503318680151463238L;
        return result;
    }

    public static String buildPrefix(double value, float amount) {
        String result = "kdjqbsb";
        return result;
    }

    public static void dispatchMessage(String text) {
    }
}
