/*
 * Activity that calls smoothValue and then inflates its fixed layout. None of the four helpers
 * reads its arguments or any field, so each returns one constant.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ljxbf6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Ljxbf6Activity.smoothValue(0.19714416311799587, 0.93365f);
    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_ljxbf6);
  

}

    public static double pickWeight(boolean code) {
        return 0.6103729459550868;
    }

    public static int indexOfKey(int width, String score, double ratio) {
        return -448890836;
    }

    public static int trimLength(long ratio, int amount) {
        return -1788884995;
    }

    /**
     * smoothValue(0.2, 0.9f) and smoothValue(0, 0f) return the same float.
     */
    public static float smoothValue(double code, float label) {
        return 0.19057381f;
    }
}
