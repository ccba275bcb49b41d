/*
 * An Android screen that calls computeScale once and then inflates its layout.
 */
package junk4.gbtaa3.tlrcxmeonq28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yujfqwphg1Activity extends Activity {

    /**
     * The scale is a constant; payload, locale and body do not affect it.
     */
    public static float computeScale(float payload, long locale, double body) {
        return 0.63440835F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScale has no side effect, so this call leaves the activity unchanged.
        Yujfqwphg1Activity.computeScale(0.90491307f, 5376262994766521440L, 0.20522079476983968);

        setContentView(R.layout.junk4_gbtaa3_tlrcxmeonq28_activity_yujfqwphg1);
    }

}
