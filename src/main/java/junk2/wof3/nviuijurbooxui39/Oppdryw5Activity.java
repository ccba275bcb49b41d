/*
 * Inflates a fixed layout and then calls isPending, which returns false for every input.
 * computeWeight returns the same int whatever numbers it receives, so neither helper depends on
 * caller state.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oppdryw5Activity extends Activity
{
    public static int computeWeight(double compliance, float zero, long endKey, long function)
    {
        return -856750014;
    }
    public static boolean isPending(double way, boolean hue)
    {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_oppdryw5);
        isPending(0.36660587193219296, true);
    }
}
