/*
 * Screen that passes fixed numbers to update before inflating its layout; update has an empty
 * body, so the call changes no state.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class UpdateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		update(489409653, 0.5592119714199582, 0.96578074F, -54574658);
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_xvefygkyb0);
	}

	public static void update(int mid, double high, float low, int delta) {
	}

}
