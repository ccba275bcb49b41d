/*
 * Shows one screen: onCreate calls totalCount, which returns a fixed int, and then inflates its
 * layout.
 */
package junk1.hds2.rjncdlfw26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ynwhaa7Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
totalCount();
setContentView(R.layout.junk1_hds2_rjncdlfw26_activity_ynwhaa7);
}

public static int totalCount() {
return -92003878;
}
}
