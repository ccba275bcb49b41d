/*
 * Shows one screen by inflating its layout in onCreate after calling isValid, which returns false
 * for every int; onCreate ignores the result.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Idieefi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-577963906);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_idieefi4);
    }

    public static boolean isValid(int a) {
        return false;
    }
}
