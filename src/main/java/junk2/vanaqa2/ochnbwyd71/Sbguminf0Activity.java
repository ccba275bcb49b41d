/*
 * Inflates a fixed layout on creation after a call to getTimestamp. Each helper ignores its
 * arguments: prepareBuffer does nothing, sampleRate returns a fixed double and getTimestamp a
 * fixed long, so no seed changes the result.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sbguminf0Activity extends Activity
{
    public static void prepareBuffer(int size, float scale, long offset)
    {
    }
    public static double sampleRate(long time, float factor, int channel)
    {
        return 0.9780541779931301;
    }
    public static long getTimestamp(int seed)
    {
        return -2639969025939387516L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getTimestamp(2147213130);
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_sbguminf0);
    }
}
