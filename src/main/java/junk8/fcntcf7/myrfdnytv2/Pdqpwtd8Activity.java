/*
 * Calls storeStamps before inflating the layout. storeStamps and reset both have empty bodies, so
 * neither stores nor clears anything and the call has no effect.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pdqpwtd8Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        storeStamps(3549025672144133496L, 7362209753758913140L);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_pdqpwtd8);
	}
    public static void storeStamps(long limit, long count) {
    }
    public static void reset() {
    }
}
