/*
 * Shows one fixed layout when the screen is created; the static helpers ignore any arguments and
 * return constants.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaCountActivity extends Activity{
    public static String titleFor(String time, float items, int median){
        return "yjh";
    }
    public static int countItems(){
        return 380116523;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded, so this call does not change what the screen shows.
        countItems();
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_xfaylsg7);
    }
}
