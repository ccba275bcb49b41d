/*
 * onCreate only inflates its layout and calls none of the static methods. scaleFactor, measureSpan
 * and fetchLimit each return a fixed float, and describeState returns a fixed string, all
 * independent of their arguments.
 */
package junk8.gij3.klrey106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jlqormy5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gij3_klrey106_activity_jlqormy5);
	}
    public static float scaleFactor(int limit, float state) {
        return 0.12955785f;
    }
    public static float measureSpan(double flag, String version, long weight) {
        return 0.024977207f;
    }
    public static String describeState(int score, double c, long b) {
        return "vqvjipvr";
    }
    public static float fetchLimit(String version, long key) {
        return 0.51536477f;
    }
}
