/*
 * Inflates a fixed layout on creation, then calls getRadius. All four helpers return constants
 * without reading their parameters: getMargin and getRadius return doubles, getGain an int and
 * getOffset a float, so any string passed to them may be null.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vmlvdtek11Activity extends Activity
{
    public static double getMargin(double top, boolean photo, String saturated, long offset)
    {
        return 0.12621303218741609;
    }
    public static int getGain(float volume, boolean hsv, boolean latch, String wrapped)
    {
        return 943681519;
    }
    public static float getOffset(String label, long target, double opacity, int content)
    {
        return 0.91016877F;
    }
    public static double getRadius()
    {
        return 0.8917333692443539;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_vmlvdtek11);
        getRadius();
    }
}
