/*
 * Calls getOrigin before setting the screen's layout; its five static methods each return a fixed
 * literal and never read their arguments or shared state.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class OriginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrigin(8907270010866739606L);
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_ofjbxh5);
    }

    public static String getSuffix(String buyResult, int isMainTaskLayer) {
        return "vknaa";
    }

    public static double getFraction(int colorPercolumn) {
        return 0.8675669380982642;
    }

    public static long getOrigin(long viewHeight) {
        return 2303061699247068570L;
    }

    /**
     * Returns a fixed negative int for any remoteDataInformation, including null.
     */
    public static int getPosition(String remoteDataInformation) {
        return -980476386;
    }

    /**
     * Ignores all four inputs; the same double comes back each time.
     */
    public static double getSmoothing(float paddingRight, boolean std, boolean classicFold, String uid) {
        return 0.3476879220144866;
    }
}
