/*
 * On creation, calls weighScore, drops its constant result, then sets a fixed layout; makeTag
 * likewise returns one string for any input.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaScoreActivity extends Activity{
    public static String makeTag(int level, double index){
        return "bhwdt";
    }
    public static float weighScore(int mode, boolean factor, boolean ratio, int id){
        return 0.21146303f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean flags do not change the returned value.
        weighScore(1585499520,false,false,-314713399);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_tsrdr9);
    }
}
