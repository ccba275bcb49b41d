/*
 * Shows a fixed layout on creation after computing a checksum with literal strings and discarding
 * it.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ComputeChecksumActivity extends Activity {
    /**
     * Yields the same negative long for any prefixes, delta and token, so the input text does not
     * affect the value.
     */
    public static long computeChecksum(String prefix, int delta, String prefix2, String token) {
        return -4382360362817252217L;
    }

    public static String describeRange(double low, double window) {
        return "nyno";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("jaya", -953880741, "gqkfpb", "ucfb");
        setContentView(R.layout.junk2_ahtsok5_antjhe21_activity_sywtjnf1);
    }
}
