/*
 * Shows one screen by inflating its layout after the base setup. logMessage takes a string and
 * does nothing with it.
 */
package junk1.hds2.rjncdlfw26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hyefuf5Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_hds2_rjncdlfw26_activity_hyefuf5);
}

public static void logMessage(String content) {
}

}
