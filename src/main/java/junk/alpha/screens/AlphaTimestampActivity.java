/*
 * Sets a fixed layout on creation, then calls readTimestamp, which returns the same negative long
 * for any arguments; resetState has an empty body.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaTimestampActivity extends Activity{
    public static void resetState(){}
    public static long readTimestamp(int limit, String id, boolean mean){
        return -7461204212970486600L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_kldtij5);
        // The timestamp returned is not stored.
        readTimestamp(-875286803,"jvkuqqki",true);
    }
}
