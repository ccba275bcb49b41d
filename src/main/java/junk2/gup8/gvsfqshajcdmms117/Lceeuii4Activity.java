/*
 * Activity that inflates its fixed layout, then calls mapBucket and discards the bucket. mapBucket
 * and splitRange both ignore their arguments and return constants.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lceeuii4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_lceeuii4);
    Lceeuii4Activity.mapBucket(0.036186278f, 965394171629814742L, 4809803721215217366L, 0.2645577836722507);
  

}

    /**
     * Any code, weight, rate or step maps to one bucket.
     */
    public static int mapBucket(float code, long weight, long rate, double step) {
        return -1225736343;
    }

    public static int splitRange(long height, long height1, int value) {
        return 193937705;
    }
}
