/*
 * Shows one screen: onCreate runs the base Activity setup, calls deriveTimestamp, then inflates
 * its layout. The static helpers ignore their arguments. The ones with a return type give back a
 * fixed value, and consumeSignal does nothing.
 */
package junk1.hds2.rjncdlfw26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gdmbfa3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
deriveTimestamp(1479323240, 2805684573294261219L);
setContentView(R.layout.junk1_hds2_rjncdlfw26_activity_gdmbfa3);
}

/**
 * Returns the same long for any level and label.
 */
public static long deriveTimestamp(int level, long label) {
return 5450266780210028397L;
}


public static int selectIndex(boolean permitted, long threshold, int weight) {
return 728386087;
}

public static int computeStatusCode(boolean mirrored, String direction, String filter) {
return -1583471018;
}


public static void consumeSignal(long payload, boolean eastward, int record) {
}


public static int combineCounts(int credit, int debit, int direction) {
return 452725191;
}
}
