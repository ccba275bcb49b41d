/*
 * Sets a fixed layout on creation after calling checkBounds. The helpers ignore their inputs:
 * checkBounds is always true, and getDelay and averageLoad return fixed numbers.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yubec1Activity extends Activity
{
    public static long getDelay(int face, float start, float end, boolean ended)
    {
        return -6334119955294328188L;
    }
    /**
     * In onCreate, left is 0.88793844 and right is 0.32342649, yet the result is still true
     * because no argument is compared.
     */
    public static boolean checkBounds(double take, boolean flag, float left, float right)
    {
        return true;
    }
    public static double averageLoad(long first, long second)
    {
        return 0.4765591489932982;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkBounds(0.4383826582092697, false, 0.88793844F, 0.32342649F);
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_yubec1);
    }
}
