/*
 * Shows one layout as an activity screen: onCreate sets the content view and then calls
 * recordEvent, whose empty body neither stores nor sends the id or the action.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rdbxp9Activity extends Activity {

    public static void flushBuffer(boolean shuffled, boolean beatMode, String filter) {
    }

    public static void recordEvent(long sessionId, String action) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_rdbxp9);
        recordEvent(2493255298329369165L, "stmxfmap");
    }
}
