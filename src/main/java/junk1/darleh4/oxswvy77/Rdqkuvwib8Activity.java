/*
 * Calls weighText on a literal string before setting its layout and drops the float it returns.
 * weighText, checkToken and pickSlot each return one constant regardless of arguments, so
 * checkToken is false for any text, seed, limit or ratio.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rdqkuvwib8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighText("mpsksop", true);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_rdqkuvwib8);
    }

    public static float weighText(String name, boolean ready) {
        return 0.8673834F;
    }

    public static boolean checkToken(String text, long seed, int limit, double ratio) {
        return false;
    }

    public static int pickSlot(int index, float coef, boolean force) {
        return 741141817;
    }
}
