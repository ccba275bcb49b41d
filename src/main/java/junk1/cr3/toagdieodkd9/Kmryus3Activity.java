/*
 * Calls the empty refreshView before inflating its layout, so the call changes nothing on screen.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kmryus3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_kmryus3);
    }

    public static void refreshView() {
    }
}
