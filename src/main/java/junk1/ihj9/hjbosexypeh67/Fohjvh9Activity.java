/*
 * Shows one screen: onCreate inflates its layout first and calls parseCode with a literal label
 * afterwards. Each helper returns a constant, and isWithinLimit is false for any rate and weight.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fohjvh9Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_fohjvh9);
parseCode("ebxxo");
}

public static double averageWeight(float baseline, long factor, boolean numerator) {
return 0.11271759013003957;
}

public static int parseCode(String label) {
return 1341392948;
}

public static boolean isWithinLimit(double rate, float weight) {
return false;
}

}
