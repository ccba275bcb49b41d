/*
 * This screen calls isHidden before setting its layout. Because isHidden returns false
 * unconditionally, nothing on the screen varies with that call.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class HiddenCheckActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isHidden();
        
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_xcgdjds5);
    }


    public static boolean isHidden() {
        return false;
    }
}
