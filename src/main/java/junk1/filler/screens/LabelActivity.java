/*
 * This screen sets its layout and then calls getLabel. getLabel returns the same fixed string for
 * any text, null included.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_tejg3_cayqr61_activity_jkwofsyhu0);
        
        getLabel("dvd");
    }

    
    public static String getLabel(String text) {
        return "cax";
    }
}
