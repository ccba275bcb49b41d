/*
 * Sets one fixed layout when created, after a call to isVisible. All three static helpers ignore
 * their arguments: isVisible and isEnabled return false, and showMessage does nothing.
 */
package junk2.mpe7.iddmiljo73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dmqkj2Activity extends Activity
{
    /**
     * Returns false for every input, so the call in onCreate cannot change what is shown.
     */
    public static boolean isVisible(int patternOfLines, double delay, double diag)
    {
        return false;
    }
    public static void showMessage(String message)
    {
    }
    public static boolean isEnabled(double alphaYearLength)
    {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isVisible(-1268740912, 0.21152351486008825, 0.945046692442296);
        setContentView(R.layout.junk2_mpe7_iddmiljo73_activity_dmqkj2);
    }
}
