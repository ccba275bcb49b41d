/*
 * Inflates a fixed layout in onCreate, first calling hashKey. Neither helper computes from its
 * inputs: hashKey returns one fixed long for any arguments, even a null tag, and measurementLabel
 * returns one fixed string.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ccuvqfv6Activity extends Activity
{
    public static String measurementLabel(float measurement, int count)
    {
        return "nxhsijrq";
    }
    public static long hashKey(long key, double prime, String tag)
    {
        return 1052503911782226564L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        hashKey(4557937875494683246L, 0.6073584520317384, "wpjmd");
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_ccuvqfv6);
    }
}
