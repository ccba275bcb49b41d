/*
 * Calls getAlpha and then sets a fixed layout on creation. getAlpha returns one constant float,
 * isHidden is always true for either flag, and clearAll does nothing.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Whloxsg2Activity extends Activity
{
    public static boolean isHidden(boolean solid)
    {
        return true;
    }
    public static void clearAll()
    {
    }
    public static float getAlpha()
    {
        return 0.83413345F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_whloxsg2);
    }
}
