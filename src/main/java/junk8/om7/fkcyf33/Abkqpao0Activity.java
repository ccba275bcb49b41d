/*
 * Shows one layout after a rating call whose value is ignored. The three helpers return literals
 * and keep no shared state.
 */
package junk8.om7.fkcyf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Abkqpao0Activity extends Activity {

    public static float rateImage(boolean sharp, String source, double ratio) {
        return 0.17906147f;
    }

    /**
     * Returns true for any index and either value of the multi flag.
     */
    public static boolean isSelected(boolean multi, long index) {
        return true;
    }

    /**
     * The caption is the same literal for every id and position.
     */
    public static String captionFor(long id, float x, float y) {
        return "xxwyumbvt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned rating is dropped before the layout is set.
        rateImage(false, "qdfpq", 0.6261940672895558);
        setContentView(R.layout.junk8_om7_fkcyf33_activity_abkqpao0);
    }

}
