/*
 * Shows one screen. onCreate calls peekCounter, which returns the same int on each call and keeps
 * no counter, then inflates the layout.
 */
package junk4.xmx0.angjmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vtakxuc0Activity extends Activity {
    public static int peekCounter() {
        return (int) 1593506363;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peekCounter();
        setContentView(R.layout.junk4_xmx0_angjmdt13_activity_vtakxuc0);
    }
}
