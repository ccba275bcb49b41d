/*
 * Activity that, on creation, runs the base setup, calls a static helper with an empty body, then
 * inflates its layout. Its other static helpers return fixed constants and read or change no
 * state.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsetA(0.2996033005024038, 8196671);

        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_tvkhit5);
    }

    /**
     * The body is empty, so any arguments are accepted and nothing changes.
     */
    public static void applyOffsetA(double count, int total) {
    }

    public static int readCountA() {
        return 1505385190;
    }

    public static long computeStampB() {
        return 4517434394741619726l;
    }

    public static float computeScaleE(String first) {
        return 0.73410475f;
    }

    public static float computeScaleF(String name, long total, int size) {
        return 0.9321484f;
    }
}
