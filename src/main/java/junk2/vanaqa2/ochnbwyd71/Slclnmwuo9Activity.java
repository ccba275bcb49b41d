/*
 * Runs applyFlag, whose body is empty, and then inflates a fixed layout. tagFor and nameFor each
 * return one fixed string for any arguments, so different inputs never produce different labels.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Slclnmwuo9Activity extends Activity
{
    public static String tagFor(boolean river, int important)
    {
        return "phntiku";
    }
    public static void applyFlag(boolean trash, int count)
    {
    }
    public static String nameFor(double mode)
    {
        return "wnhljl";
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyFlag(true, 1360490824);
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_slclnmwuo9);
    }
}
