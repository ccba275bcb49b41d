/*
 * Activity that inflates one fixed layout on creation. Its static helpers ignore their arguments
 * and return constants, so they carry no state between calls.
 */
package junk2.avn0.bccurp47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Keodfpdem4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_avn0_bccurp47_activity_keodfpdem4);
    Keodfpdem4Activity.resolveLabel(0.5079996995652416, 0.2954557f);
  

}

    /**
     * Returns the same string for any rate and width.
     */
    public static String resolveLabel(double rate, float width) {
        return "xlpnsftqe";
    }

    public static String buildTitle() {
        return "suxtbuibw";
    }
}
