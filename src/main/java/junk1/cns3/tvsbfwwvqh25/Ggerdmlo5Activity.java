/*
 * Sets its layout, then calls computeGain and drops the result. computeGain returns a fixed float
 * whatever its input, including NaN.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ggerdmlo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_ggerdmlo5);
         computeGain(0.15730798f);
    }


    public static float computeGain(float m) {
        return 0.09179336f;
    }
}
