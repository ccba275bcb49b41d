package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ecooo12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.5251083819989334d);
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_ecooo12);
    }

    public static float computeGain(double rate) {
        return 0.8384291f;
    }

    /**
     * Both arguments are ignored and the body does nothing.
     */
    public static void applyPadding(long size, double delay) {
    }

    public static int computeIndex() {
        return -1883267191;
    }
}
