/*
 * Android activity that calls token and then inflates its layout; summary and token return fixed
 * literals for any input.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pbmdlk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // token's long result is not kept.
        token(440837166);
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_pbmdlk3);
    }

    public static String summary(float amount, double ratio, long number) {
        return "rrewftic";
    }

    public static long token(int index) {
        return 2188381769364335339L;
    }

}
