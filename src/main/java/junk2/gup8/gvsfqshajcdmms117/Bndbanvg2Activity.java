/*
 * Activity that calls countRows and then inflates its fixed layout. countRows counts nothing and
 * returns a constant. The other helpers also return constants, and there are no fields to share.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bndbanvg2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bndbanvg2Activity.countRows();
    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_bndbanvg2);
  

}

    public static int countRows() {
        return 1126619138;
    }

    public static float toRatio(double ratio) {
        return 0.75344634f;
    }

    public static int readLimit() {
        return 216397494;
    }

    /**
     * Returns the same total for any weight and label.
     */
    public static double accumulateTotal(float weight, long label) {
        return 0.9020355524928041;
    }
}
