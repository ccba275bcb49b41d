/*
 * Sets the layout, then calls getTag; the static methods return fixed strings or a fixed float, or
 * do nothing, without reading their arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_tfwovpbhu7);
        getTag();
    }

    public static String getTag() {
        return "oyp";
    }

    public static String formatLabel(String query, double sort) {
        return "wijmrjjun";
    }

    /**
     * Empty body, so no listener is notified whatever values are passed.
     */
    public static void notifyListener(double email, float events, String pendingChanges) {}

    public static float getWidth(long osY) {
        return 0.82939047F;
    }
}
