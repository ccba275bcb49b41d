/*
 * Calls scoreRound with fixed arguments, then inflates its layout; both static helpers return
 * constants and read nothing from their inputs or the activity.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bqhge10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bqhge10Activity.scoreRound(-60998783369585365L, "qpgm", true, -8788730563709285297L);
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_bqhge10);
    }

    /**
     * A null tag does not throw here.
     */
    public static float scoreRound(long size, String tag, boolean flag, long time) {
        return 0.720989F;
    }

    public static double readSpeed() {
        return 0.7328794140246067;
    }
}
