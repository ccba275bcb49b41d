/*
 * Activity that supplies the shared base activity with the layout resource for the live preview
 * screen. LivePreviewFragment shows its close control only when it is hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    
    public static long computeId(int i, double d, boolean z) {
        return -8372231723681947115L;
    }

    
    public static String getKeyName(double d, double d1) {
        return "";
    }

    
    public static boolean isEnabled(long l, double d, int i) {
        return true;
    }
}
