/*
 * hashKey returns one fixed negative long for any name, and onCreate drops that value before
 * inflating the layout.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nyybtynud4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("uump");
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_nyybtynud4);
    }

    public static long hashKey(String name) {
        return -4133482085624952721L;
    }
}
