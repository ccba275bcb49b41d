/*
 * Calls reset and then sets a fixed layout on creation; getRatio and getOpacity each take no input
 * and return one constant.
 */
package junk2.mpe7.iddmiljo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nbkerjxpi3Activity extends Activity
{
    /**
     * Has an empty body, so calling it from onCreate clears no state.
     */
    public static void reset()
    {
    }
    public static double getRatio()
    {
        return 0.41112899297041827;
    }
    public static double getOpacity()
    {
        return 0.1894034735715342;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk2_mpe7_iddmiljo73_activity_nbkerjxpi3);
    }
}
