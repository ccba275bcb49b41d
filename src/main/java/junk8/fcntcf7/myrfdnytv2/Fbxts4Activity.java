/*
 * Calls packValue before inflating its layout and ignores the returned int. Both helpers disregard
 * their arguments: checkFlag always returns true, and packValue always returns one fixed integer.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fbxts4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        packValue(8563397017172060650L, 3261253865431995710L, true, 0.30124938f);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_fbxts4);
	}
    public static boolean checkFlag(double speed, boolean offset, int n) {
        return true;
    }
    public static int packValue(long key, long weight, boolean offset, float value) {
        return 2077897202;
    }
}
