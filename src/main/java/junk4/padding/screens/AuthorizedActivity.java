/*
 * Android screen that calls isAuthorized and then inflates its layout; its three static helpers
 * return fixed results and hold no state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AuthorizedActivity extends Activity {

    /**
     * Always true, and it reads nothing.
     */
    public static boolean isAuthorized() {
        return true;
    }

    /**
     * True for every value.
     */
    public static boolean isPending(long value) {
        return true;
    }

    public static int computeChecksum(long value, long otherValue, float factor, long thirdValue) {
        return -381880339;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAuthorized() ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_ytfpiiar8);
    }

}
