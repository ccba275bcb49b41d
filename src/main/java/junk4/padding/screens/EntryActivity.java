/*
 * Android screen that calls logEntry and then inflates its layout; logEntry and flushQueue have
 * empty bodies and the two compute helpers return fixed longs, so the class keeps no queue or log
 * state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EntryActivity extends Activity {

    public static long computeMaxItems() {
        return 4289951850607872004L;
    }

    public static void logEntry(String text, String otherText, int count) {
    }

    public static long computeTimestamp(int count) {
        return -3546547620617474308L;
    }

    public static void flushQueue() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry ( "gvuofxydlu", "okfyk", 330878843 ) ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_jkyghnyee4);
    }

}
