/*
 * Calls indexOfKey before setting the layout and drops the int it gives back. All four static
 * methods ignore their parameters; isValid returns true for any current, and the others each
 * return one constant number.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hmxmx3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        indexOfKey(-285561066, "aemcgtxfl");
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_hmxmx3);
	}
    public static double readBaseline() {
        return 0.9723763487466933;
    }
    public static boolean isValid(int current) {
        return true;
    }
    public static float scoreInput(double normal, long depth, String name, String target) {
        return 0.22107428f;
    }
    public static int indexOfKey(int a, String id) {
        return -2130308718;
    }
}
