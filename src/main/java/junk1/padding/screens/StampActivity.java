/*
 * This screen calls getStamp before inflating its layout. getStamp takes no input and returns the
 * same fixed long on every call.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class StampActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getStamp();
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_givbuip4);
    }


    public static long getStamp() {
        return 1136829879969982515L;
    }
}
