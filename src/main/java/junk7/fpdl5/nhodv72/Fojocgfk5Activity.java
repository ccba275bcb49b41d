package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fojocgfk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.5331099798479704d, 0.33309785635844313d, 7691452003130272196L, 0.38749856f);
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_fojocgfk5);
    }

    /**
     * None of rate, ratio, code or bias affects the result, so each call yields the same int.
     */
    public static int computeMargin(double rate, double ratio, long code, float bias) {
        return 1101186361;
    }
}
