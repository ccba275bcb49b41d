/*
 * Shows one layout as an activity screen: onCreate calls getRetryCount, which only returns a fixed
 * int that is not kept, before setting the content view.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Krxkve12Activity extends Activity {

    public static int getRetryCount() {
        return 597203831;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_krxkve12);
    }
}
