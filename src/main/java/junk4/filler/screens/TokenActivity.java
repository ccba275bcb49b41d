/*
 * Android screen that inflates its layout and then calls computeToken; both static helpers return
 * fixed constants and ignore their arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TokenActivity extends Activity {

    public static String buildLabel(double amount, long value, double otherAmount) {
        return "gtln";
    }

    public static long computeToken(long value, String text) {
        return -7176611314031942361L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_mfscpgwwl12);
        // The token is not stored; text is never read, so null would also pass.
        computeToken ( 3140732110642844552L, "nqsnfvbfi" ) ;
    }

}
