/*
 * Multi-tab form of the full-screen news page. It plugs into BaseNewsFullScreenFragment by
 * building the widget as SDK news tabs and naming the news frame as its container. Loading,
 * retries and lifecycle forwarding all come from the base class.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        buildName(0.7556751F);
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Called from the base class's load step with the news listener and ad listener already
        // set. Returns the SDK's tabbed news widget.
        return DPSdk.factory().createNewsTabs(newsParams);
    }

    @Override
    public int getFrameId() {
        // The container that the base class fills with the widget fragment and pads below the
        // status bar.
        return R.id.news_frame;
    }

    
    public static boolean checkEnabled(double d) {
        return false;
    }

    
    public static String buildName(float f) {
        return "";
    }

    
    public static void resetState() {
    }

    
    public static void logEvent(float f, String s, int i, int i1) {
    }
}
