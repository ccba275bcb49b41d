/*
 * Sets a fixed layout on creation after calling one of four static helpers; each helper returns a
 * constant, reads none of its arguments and shares no state.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cuinkcckk9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is discarded, so this call has no bearing on the layout that follows.
		formatLabel("mney", 0.8707620378810631);
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_cuinkcckk9);
	}
	public static float formatLabel(String index,double limit) {return 0.6589483f;}
	public static float scaleValue(String shift,double input,boolean index) {return 0.053554177f;}
	public static int measureOffset(float sum,String bias,double limit) {return -795863300;}
	public static float pickWindow(boolean data,boolean limit,long buffer,long count) {return 0.4319294f;}
}
