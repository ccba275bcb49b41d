package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vpqax9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(true, "srvjafvn");
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_vpqax9);
    }

    /**
     * Returns false for any enabled value or id, including null.
     */
    public static boolean checkAccess(boolean enabled, String id) {
        return false;
    }
}
