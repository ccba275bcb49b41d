/*
 * Android screen that inflates one layout, then calls a static helper and discards its result.
 */
package junk0.cgm1.aselbqjtuovwd55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Foubg5Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cgm1_aselbqjtuovwd55_activity_foubg5);
        computeScale(0.3982773164673459,1675706687,463177821708642576L,false);
    }

    /**
     * Returns the same fixed value for any arguments; none of the four parameters is read.
     */
    public static double computeScale(double temp, int seed, long time, boolean flag) {
    return 0.8237946075543618;
    }
}
