/*
 * Shows a fixed layout and then calls getSeedValue. decorate returns one fixed string for any
 * order argument, getRate a fixed double and getSeedValue a fixed long. Each ignores every
 * parameter, so even a null seed string gives the same result.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ujukibr6Activity extends Activity
{
    public static String decorate(String order)
    {
        return "hmfuemnvve";
    }
    public static double getRate(int add, boolean filtering, boolean authentication, String mode)
    {
        return 0.7879561287142872;
    }
    public static long getSeedValue(String seed, double value, double apply, boolean score)
    {
        return -4493395403245312033L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_ujukibr6);
        getSeedValue("rbypegm", 0.39145274770668637, 0.650598741245069, true);
    }
}
