/*
 * Calls getName, which returns a fixed string, then sets the screen's layout on creation.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_eutvbk3);
    }

    public static String getName() {
        return "fpaoceoqna";
    }
}
