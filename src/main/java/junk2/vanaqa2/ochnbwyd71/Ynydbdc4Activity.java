/*
 * Inflates a fixed layout on creation after calling weighRatio. All four helpers return constants
 * without reading their parameters: getThreshold a float, isAllowed true, weighRatio a double and
 * countItems an int.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ynydbdc4Activity extends Activity
{
    public static float getThreshold()
    {
        return 0.33918124F;
    }
    public static boolean isAllowed(double addedDevices)
    {
        return true;
    }
    /**
     * The strings, ratio and count passed in play no part in the result, so the call in onCreate
     * returns the same value as any other call.
     */
    public static double weighRatio(String first, String second, double ratio, int profits)
    {
        return 0.3602303693140966;
    }
    public static int countItems(double curve, String dotted, float included, boolean flag)
    {
        return 2141592185;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        weighRatio("rmvsbv", "vrohqtkog", 0.6096828585939276, -1712178695);
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_ynydbdc4);
    }
}
