/*
 * Fragment that sets up a live-preview draw widget through the base fragment's hooks. It turns
 * live mode on and returns parameters that choose the content and channel types and hide the
 * channel name and follow controls.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        computeTimeout(0.4250759398725219);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isCloseVisible() {
        // The close control appears only when this fragment is hosted by LivePreviewActivity.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public boolean isLiveEnabled() {
        // Enables live content for this widget. DrawLiveFragment does not override this hook.
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeTimeout(0.5041600773307897);
        // Content type 2 and channel type 1 are values defined by the SDK. The channel name and
        // the follow button are hidden on top of them.
        return params
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    
    public static long computeTimeout(double d) {
        return -2385545545711743509L;
    }
}
