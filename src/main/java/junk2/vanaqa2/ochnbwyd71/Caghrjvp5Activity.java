/*
 * Shows a fixed layout on creation after a call to measureWidth. Both helpers return constants and
 * read none of their arguments, so their results never depend on input.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Caghrjvp5Activity extends Activity
{
    public static int getCount()
    {
        return -1118857342;
    }
    public static float measureWidth(int wheels, float ur, double unsplit)
    {
        return 0.8092749F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        measureWidth(42484008, 0.77315825F, 0.8400364998922834);
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_caghrjvp5);
    }
}
