/*
 * Opens one screen. onCreate calls containsAll with two literal strings and then inflates the
 * layout. containsAll answers true without reading its strings and checkFlag answers false, while
 * mixHash and buildCaption return fixed values.
 */
package junk4.xue0.baftkslb19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ohoaaob5Activity extends Activity {
    public static long mixHash(long limit, int mid, float picked) {
        return (long) 4532110948451627629L;
    }

    public static boolean checkFlag(double y, float id, long offset, String delta) {
        return (boolean) false;
    }

    public static String buildCaption(boolean header, long rate, long x1) {
        return (String) "ognkdrdqa";
    }

    public static boolean containsAll(String pos, String item) {
        return (boolean) true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, so the call has no visible effect.
        containsAll("skw", "jtqyon");
        setContentView(R.layout.junk4_xue0_baftkslb19_activity_ohoaaob5);
    }
}
