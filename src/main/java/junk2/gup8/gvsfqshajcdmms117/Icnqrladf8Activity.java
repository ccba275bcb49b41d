/*
 * Activity that calls selectSlot, drops the slot number, then inflates its single layout. Its four
 * static helpers return fixed values, so no call depends on another.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Icnqrladf8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Icnqrladf8Activity.selectSlot(false, -5002939133249987743L, 727803438);
    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_icnqrladf8);
  

}

    public static double sampleRate(boolean level, float flag, int textWidth, boolean counter) {
        return 0.1455351910394026;
    }

    public static String buildSummary() {
        return "rylmawy";
    }

    /**
     * Gives the same negative int for every limit, rate and code, so no slot range is enforced.
     */
    public static int selectSlot(boolean limit, long rate, int code) {
        return -1602180864;
    }

    public static int countSegments(float flag, long step) {
        return -405086467;
    }
}
