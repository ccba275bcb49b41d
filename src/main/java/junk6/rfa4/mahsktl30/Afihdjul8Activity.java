/*
 * Activity that fetches a fixed title string before inflating its layout.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Afihdjul8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String e = fetchTitle();

        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_afihdjul8);
    }

    /**
     * Returns the literal dewmgnc on every call and takes no input.
     */
    public static String fetchTitle() {
        return "dewmgnc";
    }
}
