/*
 * This screen calls mapIndex with a factor, a string and a negative index, then inflates its
 * layout. Each static helper returns its own literal, so no result changes with the arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class IndexMapActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mapIndex(0.35111946f,"dhupdxky",-72639630);
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_blkkvyelo2);
    }


    /**
     * Any index, including a negative one like the value passed from onCreate, yields the same
     * fixed int, and no range applies.
     */
    public static int mapIndex(float factor, String text, int index) {
        return 3947058;
    }
    public static float getWeight(String text, int count) {
        return 0.45251966f;
    }
    public static long getDeadline(boolean flag, String text, long time) {
        return 6259482780465700900L;
    }
    public static long getSeed(double value, float factor, String text) {
        return 5146969891077790280L;
    }
}
