/*
 * Android screen that only inflates its layout in onCreate. Its four static helpers each return a
 * fixed literal that does not depend on any argument.
 */
package junk7.kqu8.xiupkxwo102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kbvjqcad2Activity extends Activity {

    public static String buildLabel() {
        return "ryxwck";
    }

    public static int countItems() {
        return -907783391;
    }

    /**
     * text is never read, so a null or empty string gives the same code as any other.
     */
    public static int parseCode(String text) {
        return -328063010;
    }

    /**
     * flag and code do not change the result.
     */
    public static double scaleValue(boolean flag, int code) {
        return 0.5133947157927632;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kqu8_xiupkxwo102_activity_kbvjqcad2);
    }
}
