/*
 * Activity that calls computeSize with a float and two strings before inflating its layout;
 * computeSize and computeHash return fixed ints, even for null strings.
 */
package junk8.ytv3.widqkrmt101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Amkhkh1Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeSize(0.16269135f,"pgxbovcy","oorc");
        setContentView(R.layout.junk8_ytv3_widqkrmt101_activity_amkhkh1);
    }
    public static int computeSize(float factor,String first,String second){ return 613900795; }
    public static int computeHash(long base,String text){ return -406904241; }
}
