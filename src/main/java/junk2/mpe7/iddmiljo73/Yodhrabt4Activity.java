/*
 * Inflates a fixed layout on creation after calling adjustBrush, whose body is empty. isLocked
 * always yields false, and pickColor returns the same int whichever flags it gets.
 */
package junk2.mpe7.iddmiljo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yodhrabt4Activity extends Activity
{
    public static boolean isLocked()
    {
        return false;
    }
    public static int pickColor(boolean first, boolean second)
    {
        return 1548855638;
    }
    public static void adjustBrush(double size, int count, float alpha, long stamp)
    {
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adjustBrush(0.8936874503278025, 695037623, 0.15912056F, 3775409866914876646L);
        setContentView(R.layout.junk2_mpe7_iddmiljo73_activity_yodhrabt4);
    }
}
