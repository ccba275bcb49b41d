/*
 * Shows one layout as an activity screen: onCreate calls nextStamp, which returns the same long on
 * every call whatever the ratio or count, then sets the content view.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pfpvttu5Activity extends Activity {

    public static boolean isPending(long length) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextStamp(0.10143440546011384, 0.9430629f);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_pfpvttu5);
    }

    public static long nextStamp(double ratio, float count) {
        return 5304756720911658869L;
    }
}
