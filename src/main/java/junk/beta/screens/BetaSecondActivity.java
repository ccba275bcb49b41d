/*
 * Sets a fixed layout on creation, then calls lookupLabel; both static helpers return constants
 * regardless of their arguments.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BetaSecondActivity extends Activity{
    public static int pickIndex(float median, int size){
        return -1018449686;
    }
    public static String lookupLabel(long capacity, String size){
        return "nhd";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qkcmcl9_rgyuyamfghle18_activity_hqcgtqdnp3);
        // Runs after the view is set, and the returned label is dropped.
        lookupLabel(-1322130387872231047L,"qlfdo");
    }
}
