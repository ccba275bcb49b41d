/*
 * Inflates its layout on creation and calls nothing else; readName returns a fixed string and
 * adjustBounds has an empty body.
 */
package junk6.sj2.xehjgss62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fresnhhyk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sj2_xehjgss62_activity_fresnhhyk0);
    }

    public static String readName() {
        return "xag";
    }

    public static void adjustBounds(float rate, float level, boolean flag) {
    }
}
