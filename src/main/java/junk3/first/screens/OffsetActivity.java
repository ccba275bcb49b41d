/*
 * Displays a fixed layout after calling updateOffset, which does nothing. The other static members
 * likewise return constants or have empty bodies, and they share no state.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateOffset(968241252946513451L, 0.25599092f);
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_pksvgtpr10);
    }

    public static boolean hasBadge() {
        return false;
    }

    /**
     * The body is empty, so trace and delay are not stored anywhere.
     */
    public static void updateOffset(long trace, float delay) {
    }

    /**
     * Returns the same string for every flag value.
     */
    public static String labelFor(int flag) {
        return "odtk";
    }

    public static String readCaption() {
        return "etrmj";
    }

    /**
     * Does nothing, and none of the four arguments is read.
     */
    public static void playSound(String retry, long mode, int level, boolean step) {
    }
}
