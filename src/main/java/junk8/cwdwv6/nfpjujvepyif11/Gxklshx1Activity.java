/*
 * Calls blendValue before setContentView and drops its float result. None of the five static
 * methods reads its parameters; each returns a single constant, so results stay the same across
 * calls and inputs.
 */
package junk8.cwdwv6.nfpjujvepyif11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gxklshx1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        blendValue(0.61799943f, 1826126871320653735L, 2684836595707828991L);
		setContentView(R.layout.junk8_cwdwv6_nfpjujvepyif11_activity_gxklshx1);
	}
    public static int countSteps(int result, float seed, int current) {
        return 415003831;
    }
    public static long sumTicks(double baseline, double mode, float seed, float seed2) {
        return -7361572101446415429L;
    }
    public static float pickWeight(float now, String key) {
        return 0.85800946f;
    }
    /**
     * Returns the same float for any flag, c and key, including the values passed from onCreate.
     */
    public static float blendValue(float flag, long c, long key) {
        return 0.24263662f;
    }
    public static long mixSeed(long count, long output, double current, double n) {
        return 4019846728963165931L;
    }
}
