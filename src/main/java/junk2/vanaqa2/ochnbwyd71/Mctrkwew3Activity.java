/*
 * Calls describe and then shows a fixed layout on creation. describe returns one fixed string and
 * scoreValue one fixed int, and neither reads any input or shared state.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mctrkwew3Activity extends Activity
{
    public static String describe()
    {
        return "wfibd";
    }
    public static int scoreValue(double first, double second, long stamp)
    {
        return -1847251640;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        describe();
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_mctrkwew3);
    }
}
