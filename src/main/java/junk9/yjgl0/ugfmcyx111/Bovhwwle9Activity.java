/*
 * Activity that calls getRevision with fixed arguments and then sets its layout. Each of its four
 * static helpers for offsets, handles, sources and revisions returns a constant and ignores its
 * parameters.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bovhwwle9Activity extends Activity {

    public static float getOffsetX(String label, float x, float y) {
        return 0.14378351f;
    }
    public static long getHandle(boolean flag, int code, boolean flag2) {
        return 4870160301035658753L;
    }
    public static String getSource(long dependent, long offset) {
        return "jtapkxem";
    }

    /**
     * expected is not compared with anything, so a mismatched changeId still returns the same
     * revision.
     */
    public static int getRevision(int v, long changeId, double factor, long expected) {
        return -656139684;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRevision(-949577978, -1953434804172763768L, 0.3528384172592921, 6280378661313964490L);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_bovhwwle9);
    }
}
