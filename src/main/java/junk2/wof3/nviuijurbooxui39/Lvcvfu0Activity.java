/*
 * Calls calcRate and then inflates a fixed layout on creation. The five helpers each return a
 * constant: computeScale and calcRate return fixed numbers, getHeader and getFooter fixed strings,
 * and isActive returns true whether or not launch is set.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lvcvfu0Activity extends Activity
{
    public static float computeScale(double progress, int imageSize, long relatedRows, long invert)
    {
        return 0.50430083F;
    }
    public static String getFooter()
    {
        return "aesihf";
    }
    public static String getHeader()
    {
        return "yrlrm";
    }
    public static double calcRate(long height, int width, String flow, int body)
    {
        return 0.9985069965687027;
    }
    public static boolean isActive(boolean launch)
    {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // calcRate reads none of the numbers or the string given here, so the negative first
        // argument reaches no check and does not alter the result.
        calcRate(-864779649007688556L, 181452367, "ibpqjq", -1260269923);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_lvcvfu0);
    }
}
