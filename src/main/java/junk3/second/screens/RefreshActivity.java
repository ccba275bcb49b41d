/*
 * Sets a layout and then calls refreshLayout, which has an empty body, so no views change
 * afterward.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_faxttud1);
        refreshLayout();
    }

    /**
     * Always returns true, with no state behind it.
     */
    public static boolean isOpen() {
        return true;
    }

    /**
     * Does nothing.
     */
    public static void refreshLayout() {
    }

    /**
     * Returns the same literal on every call.
     */
    public static String nameTheme() {
        return "vqufunihi";
    }

    public static String currentStatus() {
        return "gyhs";
    }
}
