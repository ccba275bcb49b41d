/*
 * Calls hashKey before inflating its layout and ignores the int it returns. hashKey, sampleRate
 * and isEnabledFor each return a fixed value, and isEnabledFor yields false for any baseline and
 * previous.
 */
package junk8.cwdwv6.nfpjujvepyif11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dtulrgy3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        hashKey("nfskvx", "qwao", 8479656635350005134L);
		setContentView(R.layout.junk8_cwdwv6_nfpjujvepyif11_activity_dtulrgy3);
	}
    public static int hashKey(String output, String value, long input) {
        return 1933587347;
    }
    public static double sampleRate() {
        return 0.24232991270267012;
    }
    public static boolean isEnabledFor(int baseline, double previous) {
        return false;
    }
}
