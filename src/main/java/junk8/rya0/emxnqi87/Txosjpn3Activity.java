package junk8.rya0.emxnqi87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

/**
 * titleText and measureGain return constants, regardless of their arguments.
 */
public class Txosjpn3Activity extends Activity {

    public static String titleText() {
        return "ompic";
    }

    public static double measureGain(boolean flag, int count, long time, String name) {
        return 0.33627447851627246;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureGain has no side effects, so its position relative to setContentView is
        // irrelevant.
        measureGain(true, 636673284, -7209511039823985036L, "xojlbjcjpa");
        setContentView(R.layout.junk8_rya0_emxnqi87_activity_txosjpn3);
    }
}
