/*
 * Shows one layout as an activity screen: onCreate first calls computeExpiry, which returns a
 * constant long for any arguments and whose result is not kept, then sets the content view.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gnwtodq1Activity extends Activity {

    public static long computeExpiry(boolean skip, long volume, long capacity, int userLevel) {
        return 1782300604816375133L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(false, 7919861653680099478L, -3804554254870448539L, 613773628);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_gnwtodq1);
    }
}
