/*
 * Displays a fixed layout on creation after calling recordSample, whose body is empty; hashKey
 * returns the same int for every index.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaSampleActivity extends Activity{
    public static int hashKey(long index){
        return -869160937;
    }
    public static void recordSample(long mode, double size, int index){}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is recorded, since the method body is empty.
        recordSample(-1435336740920694202L,0.6196964946512781,-1655993364);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_utugxeb0);
    }
}
