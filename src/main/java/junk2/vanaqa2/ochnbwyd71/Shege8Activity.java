/*
 * Sets a fixed layout on creation after calling isValid. All three helpers return constants
 * regardless of input, so isValid is always true and parseScore returns the same float even for a
 * null or empty string.
 */
package junk2.vanaqa2.ochnbwyd71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Shege8Activity extends Activity
{
    public static int codeFor(boolean flag, int duration)
    {
        return -732517207;
    }
    public static float parseScore(String thing)
    {
        return 0.3210581F;
    }
    public static boolean isValid(float weight, long time, float section, String label)
    {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isValid(0.6933343F, -3940172018530717130L, 0.36666435F, "jqg");
        setContentView(R.layout.junk2_vanaqa2_ochnbwyd71_activity_shege8);
    }
}
