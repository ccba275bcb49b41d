/*
 * Shows one screen by inflating its layout after calling buildCaption. buildCaption returns the
 * same short string for any combination of its three flags and text, and onCreate discards it.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qsqwv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(false, false, "voimlcnd", true);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_qsqwv9);
    }

    public static String buildCaption(boolean a, boolean b, String c, boolean d) {
        return "xhfu";
    }
}
