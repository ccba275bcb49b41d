/*
 * On creation calls getSequence, then sets the layout; getSequence returns one fixed long whatever
 * rateRadioValue and shortVideo hold.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SequenceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSequence(4391387708688311767L, "axahp");
        setContentView(R.layout.junk6_jmkc8_gokuiw97_activity_pduqiunw3);
    }

    /**
     * No state is shared, so repeated calls return the same value.
     */
    public static long getSequence(long rateRadioValue, String shortVideo) {
        return 2888194501285825962L;
    }
}
