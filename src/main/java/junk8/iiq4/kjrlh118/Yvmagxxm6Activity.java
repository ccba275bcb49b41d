/*
 * Opens a screen whose onCreate calls tagTime and then inflates its layout. The four static
 * helpers keep no fields, and each returns one constant whatever labels, keys or numbers it is
 * given.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yvmagxxm6Activity extends Activity {
    public static int rankScore(double ratio, int level, String label, double weight) {
        return -427846217;
    }
    public static int groupCount(int level, float first, float second, String label) {
        return 941511360;
    }
    /**
     * Neither label nor key is read, so null strings are accepted and the result stays the same.
     */
    public static long tagTime(String label, long stamp, String key, float amount) {
        return 4984525096913753266L;
    }
    public static long defaultDuration() {
        return 5478123367865934743L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagTime("dlr", 426808533650930679L, "dkhjhxuc", 0.6103451F);
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_yvmagxxm6);
    }
}
