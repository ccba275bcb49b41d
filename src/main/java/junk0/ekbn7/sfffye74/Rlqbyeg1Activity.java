/*
 * Android screen that calls isCompatible with fixed arguments, ignores the answer, and then
 * inflates its layout.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rlqbyeg1Activity  extends Activity {

    /**
     * Always returns false; the id, val and label inputs, even a null label, make no difference.
     */
    public static boolean isCompatible(int id, double val, String label) {
    return false;
    }

    public static boolean isVisible(long tick, double duration) {
    return true;
    }

    public static String buildCaption(float start, double end, float delta) {
    return "crumhaedp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(-907734275,0.20864796022150667,"kdmregtnor");
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_rlqbyeg1);
    }
}
