/*
 * Activity that calls getSeed during onCreate and then sets its layout. getSeed, getBucket and
 * getWeight each return a constant whatever token, size or label they receive.
 */
package junk9.uxo1.yldlbwjwui115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kvntlxk0Activity extends Activity {

    public static long getSeed(long token, int algo) {
        return -8892765610966426585L;
    }

    /**
     * size is not read, so zero causes no error.
     */
    public static int getBucket(long input, int size, double ratio) {
        return 1553647112;
    }

    public static double getWeight(int index, boolean sign, String label) {
        return 0.7326323728807937;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(6558003712321744724L, 1864907733);
        setContentView(R.layout.junk9_uxo1_yldlbwjwui115_activity_kvntlxk0);
    }
}
