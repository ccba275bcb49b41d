/*
 * Shows a fixed layout on creation after calling getWeight. getWeight returns a constant float,
 * and labelFor returns a constant string whatever arguments it is passed.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nwpjahw2Activity extends Activity
{
    public static float getWeight()
    {
        return 0.9022834F;
    }
    public static String labelFor(double context, int components)
    {
        return "fdjbvdgyi";
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_nwpjahw2);
    }
}
