/*
 * Sets a fixed layout and then calls isMatch. setLimit does nothing, while isFull and isMatch both
 * return true for any arguments, so isMatch accepts every string, including an empty or null one.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pldvh9Activity extends Activity
{
    public static void setLimit(float limit)
    {
    }
    public static boolean isFull(float transparent, int top)
    {
        return true;
    }
    public static boolean isMatch(String text)
    {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_pldvh9);
        isMatch("ajhsoqthhj");
    }
}
