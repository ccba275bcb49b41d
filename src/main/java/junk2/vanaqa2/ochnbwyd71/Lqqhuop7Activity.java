/*
 * Sets a fixed layout on creation after calling findIndex, which returns the same int for any
 * arguments, including a null string.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lqqhuop7Activity extends Activity
{
    public static int findIndex(boolean flag, float sep, String stroke)
    {
        return 509940086;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        findIndex(false, 0.79314256F, "pdgc");
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_lqqhuop7);
    }
}
