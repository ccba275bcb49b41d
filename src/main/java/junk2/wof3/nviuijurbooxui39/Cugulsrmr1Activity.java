/*
 * Sets a fixed layout and only then calls refresh, which has an empty body, as does configure.
 * estimateSpeed returns a fixed float and isOnline always returns true, and neither reads any
 * argument or state.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cugulsrmr1Activity extends Activity
{
    public static void configure(boolean unsignedByte, boolean context, float minY, int observer)
    {
    }
    public static void refresh()
    {
    }
    public static float estimateSpeed(boolean matchRatings, double direction)
    {
        return 0.053981066F;
    }
    public static boolean isOnline()
    {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_cugulsrmr1);
        refresh();
    }
}
