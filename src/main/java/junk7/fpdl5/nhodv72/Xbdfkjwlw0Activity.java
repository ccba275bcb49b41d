package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xbdfkjwlw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, false, "uhfmysc");
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_xbdfkjwlw0);
    }

    /**
     * The prefix is neither prepended nor read, so each call returns the same literal.
     */
    public static String buildLabel(boolean enabled, boolean strict, String prefix) {
        return "fsgv";
    }

    public static int computeLimit(int threshold) {
        return 850827523;
    }

    public static String buildName() {
        return "amnja";
    }

    public static String buildTitle(String id, float limit, long count, double rate) {
        return "sxefn";
    }

    public static long computeCode(int threshold) {
        return 4348496788108015567L;
    }
}
