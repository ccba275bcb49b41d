/*
 * Activity that hands the shared base activity the layout resource for the draw-style live screen
 * and overrides nothing else.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    
    public static double computeRatio(boolean z, long l) {
        return 0.26420686662214277;
    }
}
