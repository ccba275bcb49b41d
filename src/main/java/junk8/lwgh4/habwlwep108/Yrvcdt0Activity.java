/*
 * Builds a subject string, drops it, then sets one layout. Both static helpers give fixed results.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yrvcdt0Activity extends Activity {

    /**
     * Returns false for any count and total, including a total of zero.
     */
    public static boolean hasUnread(double count, int total) {
        return false;
    }

    /**
     * The topic is not used, so the returned text never contains it.
     */
    public static String buildSubject(boolean urgent, String topic) {
        return "fewwmbdpm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSubject(false, "wcrshycp");
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_yrvcdt0);
    }

}
