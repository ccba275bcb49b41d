/*
 * Shows one layout as an activity screen: onCreate calls applyOffset, whose empty body does
 * nothing with either double, then sets the content view.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Itqheixw13Activity extends Activity {

    public static void applyOffset(double priority, double rate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.9547807914047829, 0.25407640130051234);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_itqheixw13);
    }
}
