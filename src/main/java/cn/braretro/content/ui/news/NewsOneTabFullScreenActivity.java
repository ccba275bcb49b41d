/*
 * Activity for the single-tab full-screen news page. It supplies only its layout resource to the
 * shared base activity.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

// 新闻单 Tab 全屏页
public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    
    public static long computeSeed(double d, long l, int i) {
        return 4320701900124009945L;
    }
}
