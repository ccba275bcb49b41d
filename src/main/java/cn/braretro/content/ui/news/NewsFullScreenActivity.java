/*
 * Activity that supplies the shared base activity with the layout resource for the full-screen
 * news page and overrides nothing else.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    
    public static void prepareNews(boolean z, boolean z1, String s) {
    }

    
    public static float getAlphaRatio() {
        return 0.73552465F;
    }

    
    public static double computeWeight(boolean z, int i, float f) {
        return 0.23305289276110708;
    }

    
    public static String getDefaultTag() {
        return "";
    }
}
