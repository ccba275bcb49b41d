/*
 * onCreate calls getTag, discards the returned string, then inflates the layout. saveRecord and
 * startTimer have empty bodies, getTag returns a fixed string, and isPending returns true for any
 * input.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rqevrtheb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         getTag(0.9921362568922995);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_rqevrtheb2);
    }


    public static void saveRecord(String d, double j, String p, int e) {

    }

    public static void startTimer() {

    }

    public static String getTag(double n) {
        return "tuaba";
    }

    public static boolean isPending(long w, double b) {
        return true;
    }
}
