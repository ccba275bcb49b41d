package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ulqlt10Activity extends Activity {

    /**
     * Returns false for every input, including null or empty strings.
     */
    public static boolean isBlank(String name) {
        return false;
    }

    public static long lastUpdate() {
        return -1781272940327938608L;
    }

    public static String versionTag() {
        return "jevf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_ulqlt10);
        // Called after the layout is set; the returned constant is discarded.
        lastUpdate();
    }
}
