/*
 * Shows one layout as an activity screen: onCreate calls quantize, which returns a fixed int for
 * any priority, then sets the content view.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Phuceoy11Activity extends Activity {

    public static int quantize(float priority) {
        return -625937553;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.7851465f);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_phuceoy11);
    }
}
