/*
 * Inflates one layout in onCreate and then calls resolveIndex, whose fixed int result is not kept.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Poaaxbp9Activity extends Activity {
    public static int resolveIndex(int x, long v1) {
        return (int) -114174227;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_poaaxbp9);
        // Running after setContentView changes nothing, since resolveIndex touches no view.
        resolveIndex(65086502, (long) -6577621971463459413L);
    }
}
