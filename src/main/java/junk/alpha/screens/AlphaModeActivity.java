/*
 * Shows a fixed layout on creation, then calls a static method with an empty body; the other
 * helpers return fixed values whatever arguments they receive.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaModeActivity extends Activity{
    public static String buildLabel(double size, boolean threshold, boolean ratio, int level){
        return "sdddjjv";
    }
    public static float scaleFactor(boolean title, String size, long level, String mode){
        return 0.10274631f;
    }
    public static void applyMode(int limit, boolean level){}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_mqawptbjn4);
        // Runs after the content view is set, though its empty body makes the order immaterial.
        applyMode(84450996,true);
    }
}
