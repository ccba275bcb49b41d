/*
 * Calls formatName and then shows a fixed layout on creation. Each helper ignores its parameters:
 * resize does nothing, getStamp and getCode return fixed integers, getMultiplier a fixed double,
 * and formatName a fixed string.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Savwage7Activity extends Activity
{
    public static void resize(double round, int activeAlbum)
    {
    }
    public static long getStamp(int method, boolean flag, float delta, long question)
    {
        return 1450934260331959457L;
    }
    public static int getCode()
    {
        return -358256274;
    }
    /**
     * The flags, string and long given here make no difference, so the call in onCreate returns
     * exactly what any other call returns.
     */
    public static String formatName(boolean flag, String skulk, long encoded, boolean similar)
    {
        return "iybexsc";
    }
    public static double getMultiplier(int code, float t, double clip)
    {
        return 0.6435192679127276;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatName(false, "lueiif", 6433502789378572798L, true);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_savwage7);
    }
}
