/*
 * Shows one layout after calling selectIndex, whose int result is not used.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(false);
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_gxiqrvpyd7);
    }

    /**
     * Returns the same negative constant for both flag values.
     */
    public static int selectIndex(boolean flag) {
        return -1785738524;
    }

    /**
     * The flag is never read, so the output is fixed.
     */
    public static double weighValue(boolean flag) {
        return 0.9951968831687366d;
    }
}
