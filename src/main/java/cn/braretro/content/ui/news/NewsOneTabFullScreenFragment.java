/*
 * Single-tab form of the full-screen news page. The base class prepares the params and drives
 * loading and lifecycle, while this class narrows them to one SDK news tab with no refresh
 * animation and a fixed channel category, mounted in its own frame.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

import decoder.ByteStringDecoder;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getScaleRatio();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Adds the single-tab settings on top of the base params before handing them to the SDK.
        // The category name comes from ByteStringDecoder.
        return DPSdk.factory().createNewsOneTab(newsParams
                .showRefreshAnim(false)
                .channelCategory(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public int getFrameId() {
        // The frame that receives the widget fragment and the status bar padding.
        return R.id.news_one_tab_frame;
    }

    
    public static float getScaleRatio() {
        return 0.17982066F;
    }
}
