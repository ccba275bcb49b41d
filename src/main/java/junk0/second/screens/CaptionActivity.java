/*
 * Shows a single layout screen after calling readOffset, whose fixed long result is dropped. No
 * helper reads its arguments. The numeric ones return a constant and the text ones a constant
 * string, so a caption never reflects the amount, index or text passed in.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CaptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_lapatoff10);
    }

    public static long scaleCount(int firstIndex, int secondIndex, float amount) {
        long result = -2878387160991477359L;
        return result;
    }

    public static long readOffset() {
        long result = -5486148281588329751L;
        return result;
    }

    public static int selectSlot() {
        int result = 1643200229;
        return result;
    }

    public static String makeCaption(float amount, int index) {
        String result = "iep";
        return result;
    }

    /**
     * Returns the same string even when text is null.
     */
    public static String wrapText(String text, boolean flag) {
        String result = "abqjkntvp";
        return result;
    }
}
