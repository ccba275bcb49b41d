/*
 * Inflates a single fixed layout in onCreate; its one helper, isReady, ignores its input and
 * always returns false.
 */
package junk2.mpe7.iddmiljo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Biqec0Activity extends Activity
{
    public static boolean isReady(float value)
    {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity requires the superclass call here; if an override skips it, Android throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        isReady(0.15148056F);
        setContentView(R.layout.junk2_mpe7_iddmiljo73_activity_biqec0);
    }
}
