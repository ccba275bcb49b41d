/*
 * Activity whose onCreate calls computeNumber with two strings and a flag, then sets its layout;
 * both helpers return fixed values whatever is passed.
 */
package junk8.yotyfu5.byskiufyrybw119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bdwial2Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeNumber("qluufji",true,"cdxufvvb");
        setContentView(R.layout.junk8_yotyfu5_byskiufyrybw119_activity_bdwial2);
    }
    public static double computeNumber(String first,boolean flag,String second){ return 0.5671583361141685; }
    public static int computeIndex(int seed,boolean flag){ return 704301848; }
}
