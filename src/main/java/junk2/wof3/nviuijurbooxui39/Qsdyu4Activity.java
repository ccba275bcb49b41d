/*
 * Inflates a fixed layout on creation and then calls logEvent, whose body is empty, so nothing is
 * recorded. compareValues returns one fixed int for any pair of longs, getLabel a fixed string and
 * getScore a fixed double.
 */
package junk2.wof3.nviuijurbooxui39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qsdyu4Activity extends Activity
{
    public static void logEvent(long time, boolean list, long channel)
    {
    }
    public static int compareValues(long first, long second)
    {
        return -1185987490;
    }
    public static String getLabel(boolean contact)
    {
        return "uhpofleuq";
    }
    public static double getScore(int event)
    {
        return 0.1651765099345649;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wof3_nviuijurbooxui39_activity_qsdyu4);
        logEvent(-6573527423830378352L, true, 7035504792549946487L);
    }
}
