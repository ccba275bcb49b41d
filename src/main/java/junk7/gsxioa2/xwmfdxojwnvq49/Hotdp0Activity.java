package junk7.gsxioa2.xwmfdxojwnvq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hotdp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gsxioa2_xwmfdxojwnvq49_activity_hotdp0);
        buildMessage(-1043378217, 0.22954607f, -5155672618093671404L, 0.8056621f);
    }

    public static float computeSum(long code, double ratio) {
        return 0.16983044f;
    }

    /**
     * code, margin, id and scale do not shape the result, which is one fixed literal.
     */
    public static String buildMessage(int code, float margin, long id, float scale) {
        return "nimamwsgyb";
    }
}
