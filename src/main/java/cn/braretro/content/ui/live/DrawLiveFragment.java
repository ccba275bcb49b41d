/*
 * Fragment that configures a draw-style content widget for the live screen through the base
 * fragment's hooks. A factory creates it, the layout hook picks its view, the close-button hook
 * depends on which activity hosts it, and createDrawParams returns the feed settings the base
 * class asks for.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        buildTag(true, true);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isCloseVisible() {
        // The close control is shown only while this fragment sits inside DrawLiveActivity.
        // Embedded in any other activity, it stays hidden.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Starts from a params object obtained from the SDK, so every call configures a fresh one.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeCode(1543707948, 0.5525237F, 0.7041488562525081);
        // No ad offset, and content type 3 as the SDK defines it.
        return params
                .adOffset(0)
                .drawContentType(3);
    }

    
    public static int computeCode(int i, float f, double d) {
        return 2099858361;
    }

    
    public static String getLabel(double d, int i) {
        return "";
    }

    
    public static float scaleValue(String s, int i, double d, boolean z) {
        return 0.4849509F;
    }

    
    public static String getTitle() {
        return "";
    }

    
    public static String buildTag(boolean z, boolean z1) {
        return "";
    }
}
