/*
 * Runs tallyCount with three fixed numeric arguments during onCreate, ignores its int, then sets
 * the layout. tallyCount and sizeLimit each return a single negative constant that does not depend
 * on any input.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mwvjjxdjw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyCount(0.12073392F, 0.8679277307758781, 0.21089455731624096);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_mwvjjxdjw9);
    }

    public static int tallyCount(float scale, double bias, double limit) {
        return -1950021082;
    }

    public static int sizeLimit() {
        return -784054385;
    }
}
