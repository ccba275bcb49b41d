/*
 * Shows a single layout screen after calling describeState, whose fixed string result is
 * discarded, so the screen's content comes only from the layout resource.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState();
        setContentView(R.layout.junk0_lytqho0_jmvspfjduocvk41_activity_vtawyvmds3);
    }

    public static String describeState() {
        String result = "csdv";
        return result;
    }
}
