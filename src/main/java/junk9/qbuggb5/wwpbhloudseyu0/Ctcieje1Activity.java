/*
 * Calls the empty applyOffset, then sets its layout; getLabel returns one fixed string.
 */
package junk9.qbuggb5.wwpbhloudseyu0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ctcieje1Activity extends Activity {

    public static String getLabel() {
        return "dwbdtdesc";
    }

    /**
     * Has an empty body, so any id is accepted with no effect.
     */
    public static void applyOffset(int id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(796528076);
        setContentView(R.layout.junk9_qbuggb5_wwpbhloudseyu0_activity_ctcieje1);
    }
}
