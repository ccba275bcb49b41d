/*
 * Activity that calls the no-argument computeBaseline during onCreate and then sets its layout;
 * both helpers return fixed floating-point literals.
 */
package junk8.yotyfu5.byskiufyrybw119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ivedp1Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeBaseline();
        setContentView(R.layout.junk8_yotyfu5_byskiufyrybw119_activity_ivedp1);
    }
    public static float computeOffsetValue(){ return 0.025449753f; }
    public static double computeBaseline(){ return 0.6997160497873776; }
}
