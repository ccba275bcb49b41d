/*
 * Presents a fixed layout on creation after calling an offset helper; both static methods return
 * constants, so checkToken is false for every input.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaOffsetActivity extends Activity{
    public static boolean checkToken(long size, String id, double index){
        return false;
    }
    public static int calculateOffset(int size, float mean, int capacity){
        return -1336597020;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Negative arguments are accepted as they are, and the result is dropped.
        calculateOffset(-2009599402,0.26223737f,-898792583);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_gmdva6);
    }
}
