/*
 * Calls store, which has an empty body, before setting a fixed layout on creation. The other four
 * helpers return constants without reading any argument or shared state: getToken, getPriority and
 * getTotal return fixed integers, and isReachable always returns false.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Trvcwsn10Activity extends Activity
{
    public static void store(String margin, int index, long tester)
    {
    }
    public static long getToken(boolean theme, float level, double base)
    {
        return 3843071049632280781L;
    }
    public static boolean isReachable(int take, double using, float weight)
    {
        return false;
    }
    public static int getPriority(int blue, String label, double train, int attribute)
    {
        return 691464192;
    }
    public static int getTotal()
    {
        return 1106213116;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // store keeps nothing, so the string, index and long passed here do not persist beyond
        // this call.
        store("sdaloayhi", -876746526, -911502545353387406L);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_trvcwsn10);
    }
}
