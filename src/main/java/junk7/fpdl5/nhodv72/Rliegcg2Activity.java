package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rliegcg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true);
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_rliegcg2);
    }

    /**
     * The flag has no effect, since true and false give the same value.
     */
    public static double computeFactor(boolean flag){
        return 0.36660067349918735d;
    }
}
