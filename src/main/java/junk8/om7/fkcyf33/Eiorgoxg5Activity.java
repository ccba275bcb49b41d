/*
 * Sets one layout and only afterwards makes a counting call whose result is dropped, so the call
 * cannot alter the view.
 */
package junk8.om7.fkcyf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eiorgoxg5Activity extends Activity {

    /**
     * Gives the same index for any sender, including null, and any id.
     */
    public static int indexOfSender(String sender, long id) {
        return 2079615950;
    }

    /**
     * Returns a constant count regardless of weight, limit or ratio.
     */
    public static int countMessages(float weight, int limit, double ratio) {
        return 1327105796;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_om7_fkcyf33_activity_eiorgoxg5);
        countMessages(0.7706121f, 1455786766, 0.10509685755875264);
    }

}
