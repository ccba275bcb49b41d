/*
 * An Android screen whose onCreate only inflates its layout; its two static helpers return fixed
 * strings.
 */
package junk4.gbtaa3.tlrcxmeonq28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kbkphaauw5Activity extends Activity {

    /**
     * Returns the same label for any combination of the four arguments, nulls included.
     */
    public static String buildLabel(long cache, double user_id, String user, float user_id2) {
        return "sur";
    }

    /**
     * The result does not depend on subtitle, size or success.
     */
    public static String buildCode(int subtitle, float size, boolean success) {
        return "itgm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_gbtaa3_tlrcxmeonq28_activity_kbkphaauw5);
    }

}
