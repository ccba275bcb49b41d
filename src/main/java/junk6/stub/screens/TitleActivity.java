/*
 * Sets the layout, then calls getTitle; getTitle and getDelay return fixed values and reportEvent
 * does nothing, whatever is passed.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_ldrwy8);
        // The returned string is not passed to setTitle or any view, so the screen's title is
        // unaffected.
        getTitle(true, -444756757, 0.22795417722127664, 0.1340117303603492);
    }

    public static String getTitle(boolean countingTimer, int rightDisplayName, double y, double minZ) {
        return "imhxlkdol";
    }

    public static void reportEvent(long metricsUrl, boolean flag, String data, String fragment) {}

    public static long getDelay(long newComponent, double newX, String newXX) {
        return 7631475374477726954L;
    }
}
