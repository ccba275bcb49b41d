/*
 * Activity that calls isInRange and then inflates its fixed layout. The three helpers hold no
 * state and each returns one constant.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wcyfyeete0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Wcyfyeete0Activity.isInRange(0.12235556452137086, false, 0.6695811578644572);
    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_wcyfyeete0);
  

}

    public static double weighValue(double height, boolean step, long ratio) {
        return 0.33730755138378765;
    }

    /**
     * Returns true whatever the counter, text or ratio, so no value is ever out of range.
     */
    public static boolean isInRange(double counter, boolean text, double ratio) {
        return true;
    }

    public static boolean checkCondition(double flag, boolean value, boolean height, String height1) {
        return false;
    }
}
