/*
 * Activity that calls computeMetric with a long, an int and a string before inflating its layout;
 * computeMetric returns one constant double for any input.
 */
package junk8.yotyfu5.byskiufyrybw119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hritups3Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeMetric(-3412020435251715562L,1583061378,"xfek");
        setContentView(R.layout.junk8_yotyfu5_byskiufyrybw119_activity_hritups3);
    }
    public static double computeMetric(long base,int seed,String text){ return 0.4364912515600011; }
}
