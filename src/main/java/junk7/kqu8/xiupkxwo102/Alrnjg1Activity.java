/*
 * Android screen that calls one static helper in onCreate and then inflates its layout. Each
 * helper returns a constant and never reads its arguments or shares state.
 */
package junk7.kqu8.xiupkxwo102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Alrnjg1Activity extends Activity {

    /**
     * Returns the same double on every call and takes no input.
     */
    public static double computeRatio() {
        return 0.22262996414039238;
    }

    /**
     * Yields one fixed long whatever base and label are, so any pair of arguments, even a null
     * label, gives the same value.
     */
    public static long lookupSeedValue(long base, String label) {
        return 6276455570609648925L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the layout is set.
        lookupSeedValue(5736066065054205850L, "injlscd");
        setContentView(R.layout.junk7_kqu8_xiupkxwo102_activity_alrnjg1);
    }
}
