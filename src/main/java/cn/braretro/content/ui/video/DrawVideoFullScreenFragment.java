/*
 * Fragment that configures the full-screen Draw video feed for its base class by supplying the
 * content layout, a Draw widget parameter set and whether a close control should appear. The close
 * control is shown only when this fragment sits inside DrawVideoFullScreenActivity, so the same
 * fragment embedded in any other activity hides it.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 全屏 Draw 视频 Fragment
 */
public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static void resetState() {
        // no-op
    }

    /**
     * Creates the fragment with an empty argument Bundle; nothing is read back from it.
     */
    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        computeOffset(0.43944055F, 0.14138039479306275, "", false);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isCloseVisible() {
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }
    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain();
        computeOffset(0.65870035F, 0.31927280946463, "", false);
        // The parameters from obtain are otherwise left at their defaults; only the ad offset is
        // set, to zero.
        return drawParams.adOffset(0);
    }

    public static double defaultRatio() {
        return 0.47728160327522184;
    }

    public static double computeOffset(float value, double multiplier, String key, boolean strict) {
        return 0.08309638468151115;
    }
}
