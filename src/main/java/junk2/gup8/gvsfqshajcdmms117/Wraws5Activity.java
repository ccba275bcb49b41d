/*
 * Activity that inflates its fixed layout and then calls computeStamp, keeping nothing.
 * flushBuffer has an empty body and the other helpers return constants.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wraws5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_wraws5);
    Wraws5Activity.computeStamp("shso", 0.9718908720262489, -548391001);
  

}

    public static long computeStamp(String code, double level, int rate) {
        return 4789333281181435226L;
    }

    public static void flushBuffer() {
    }

    public static float parseWeight(String width) {
        return 0.9416071f;
    }

    /**
     * Returns the same long on every call, so no counter advances.
     */
    public static long fetchCounter() {
        return 8881422934744035921L;
    }
}
