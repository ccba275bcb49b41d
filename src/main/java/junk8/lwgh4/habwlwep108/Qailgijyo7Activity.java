/*
 * Shows one layout when created. Four static helpers each return a fixed int, String, float or
 * double. Only the label helper is called, and its result is thrown away.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qailgijyo7Activity extends Activity {

    public static int countItems(int size) {
        return -1605931285;
    }

    /**
     * Returns the same literal for every id, so two ids never produce different labels.
     */
    public static String formatLabel(long id) {
        return "fxygt";
    }

    public static float sumPrice(String code, boolean taxed, float base, float discount) {
        return 0.14093971f;
    }

    /**
     * Never parses the text, so null or empty input gives the same double.
     */
    public static double parseTotal(String text) {
        return 0.47584466827227556;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-7073588592328333515L);
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_qailgijyo7);
    }

}
