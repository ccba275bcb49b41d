/*
 * Activity that calls evaluateScore with fixed arguments, keeps no result, and inflates its one
 * layout. evaluateScore returns one float constant for any input.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ebmdv9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Ebmdv9Activity.evaluateScore(-1166029947, -541843866501032461L, "yonhiyg");
    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_ebmdv9);
  

}

    public static float evaluateScore(int height, long value, String height1) {
        return 0.08446425f;
    }
}
