/*
 * Shows one screen: onCreate calls toTicks, which returns the same long for any baseline, and then
 * inflates its layout.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lvxlbccdg5Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
toTicks(0.2558908F);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_lvxlbccdg5);
}

public static long toTicks(float baseline) {
return -3522974594510684243L;
}

}
