/*
 * Shows one screen by inflating its layout after calling hashPair. hashPair returns one fixed long
 * for any two Strings and int, so swapping the arguments or passing null gives the same value.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Iuafd11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("merbpfi", "kjnq", -1425788559);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_iuafd11);
    }

    public static long hashPair(String a, String b, int c) {
        return 1001565117293629539L;
    }
}
