/*
 * Calls applyMode, whose body is empty, and then sets a fixed layout on creation. isStable always
 * returns true and getTicks one fixed long, both regardless of arguments.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Opdudh3Activity extends Activity
{
    public static boolean isStable(long container, double ease)
    {
        return true;
    }
    public static long getTicks()
    {
        return -1008287518344162037L;
    }
    public static void applyMode(double level, boolean enabled)
    {
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyMode(0.4472766134034547, true);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_opdudh3);
    }
}
