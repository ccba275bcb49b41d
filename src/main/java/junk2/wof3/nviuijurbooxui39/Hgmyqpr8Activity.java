/*
 * Shows a fixed layout on creation and then calls getLevel. Every helper returns a constant and
 * reads none of its parameters, so buildKey and buildLabel give the same string for any id or
 * column, null included, and getSeed gives one long for any base.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hgmyqpr8Activity extends Activity
{
    public static int getLevel(double del)
    {
        return 1828381485;
    }
    public static String buildKey(double latitude, boolean expanded, long index, String id)
    {
        return "sfbxohq";
    }
    public static long getSeed(int base)
    {
        return 3591930704689844289L;
    }
    public static double getFactor(int renderer, long bound, int paths)
    {
        return 0.6553314531404608;
    }
    public static String buildLabel(int count, String column, boolean flag, double textSize)
    {
        return "nonehcwd";
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_hgmyqpr8);
        getLevel(0.024069651888054988);
    }
}
