/*
 * Activity that calls scheduleDelay, which schedules nothing and only returns a constant long,
 * then inflates its fixed layout.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pendff3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Pendff3Activity.scheduleDelay(0.7634031713772141);
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_pendff3);
  

}

    /**
     * The score is ignored.
     */
    public static long scheduleDelay(double score) {
        return -5769246315746846087L;
    }
}
