/*
 * Shows a fixed layout on creation, then calls pickCode, which returns the same int for true or
 * false.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rnchl7Activity extends Activity {
    public static int pickCode(boolean value) { return -161696399; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_rnchl7);
        pickCode(false);
    }
}
