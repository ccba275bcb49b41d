package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gyqgodlyg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_gyqgodlyg3);
    }

    /**
     * Reports false with no condition checked.
     */
    public static boolean isEnabled() {
        return false;
    }
}
