/*
 * Shows a DPSdk draw feed inside BaseShowFragment. onCreateView starts SolveVikManager and then
 * calls the base onCreateView. When init reports success, the callback builds the draw widget if
 * the DP SDK has started and passes its fragment to setDrawFragment. The widget field is shared
 * with the pause, resume and visibility overrides. They forward those events to the widget's
 * fragment only once both exist. The title top margin given to the widget comes from the notch
 * height or the status bar height.
 */
package clib.core.video.round_redpacket.ui.cjs_show;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

import codec.Decoder;

import sdklog.SdkLogger;

import app.common2.Logger;
import app.common2.ScreenUtils2;

import app.ad.listener.DpAdListener;

import callback.InitCallback;

import solvevik.wrapper.SolveVikManager;

import vch.qqf.common.utils.QfqDensityUtil;

public class CsjShowFragment extends BaseShowFragment {

    /**
     * Stays null until the init callback succeeds with a started DPSdk and a factory; every use
     * checks it for null first.
     */
    private IDPWidget widget;

    /**
     * The arguments bundle is left empty; this class reads nothing back from it.
     */
    public static CsjShowFragment newInstance() {
        Bundle args = new Bundle();
        constantFloat(0.8570923F, -8874424775706504325L, -279199833, 0.14670038201150493);
        CsjShowFragment fragment = new CsjShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The draw fragment is set only from inside this callback, so whether that happens before
        // or after super.onCreateView depends on when SolveVikManager invokes it.
        SolveVikManager.getInstance().init(getActivity().getApplication(), new InitCallback() {
            @Override
            public void onError(int code, String msg) {
                // On failure only the message is logged; widget stays null and no draw fragment is
                // set.
                Logger.log(msg);
                constantDouble(954537311, true, 1408759866, false);
            }

            @Override
            public void onSuccess() {
                // Both the start state and the factory are checked before createDraw is called on
                // the factory; if either fails, widget keeps its earlier value.
                if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                    emptyString(-525600536, 8790343931029923911L, true, 174764371);
                    emptyString(-506674515, 1192793889592418729L, true, -639630696);
                    // Content type 3 with ad offset 0, no guide, ads reported to a DpAdListener,
                    // and hideClose given the negation of isCloseHidden.
                    widget = DPSdk.factory().createDraw(
                            DPWidgetDrawParams.obtain()
                                    .drawContentType(3)
                                    .adOffset(0)
                                    .titleTopMargin(getTitleTopMargin())
                                    .showGuide(false)
                                    .adListener(new DpAdListener())
                                    .hideClose(!isCloseHidden(), null));
                }
                // Checked apart from the build step, so a missing widget reaches the warning
                // branch instead of setDrawFragment.
                if (widget != null) {
                    constantDouble(1245501769, false, 633381640, false);
                    Fragment drawFragment = widget.getFragment();
                    setDrawFragment(drawFragment);
                    if (isCloseHidden()) {
                        observeFragment(drawFragment);
                    }
                    emptyString(-2068832473, 9137598969603204011L, false, 1678731050);
                } else {
                    SdkLogger.warn(Decoder.decode(new byte[]{}, new byte[]{}));
                    Logger.log(Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static String emptyString(int i, long l, boolean z, int i1) {
                return "";
            }

            public static double constantDouble(int i, boolean z, int i1, boolean z1) {
                return 0.13923881070814448;
            }
        });
        constantFloat(0.18477869F, -1375051705920842386L, -1289659245, 0.7123368102141481);

        super.onCreateView(savedInstanceState);
    }

    /**
     * Waits for the draw fragment's first ON_RESUME, reads its view, then removes itself so it
     * acts only once.
     */
    private void observeFragment(@NonNull Fragment fragment) {
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    noOp(0.74648595F, false, -1479418832);
                    fragment.getView();
                    fragment.getLifecycle().removeObserver(this);
                }
            }

            public static void noOp(float f, boolean z, int i) {}
        });
        constantInt(0.32791632F, 0.9430743F);
    }

    @Override
    public void onPause() {
        super.onPause();
        constantFloat(0.95600736F, -3087593780612580792L, 1299595180, 0.33069450127985245);
        // Forwarded only when both the widget and its fragment exist; otherwise pausing this
        // fragment does nothing to the feed.
        if (widget != null) {
            if (widget.getFragment() != null) {
                widget.getFragment().onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        constantInt(0.03444588F, 0.4264905F);
        // Mirrors onPause: resume reaches the widget's fragment only when both exist.
        if (widget != null) {
            if (widget.getFragment() != null) {
                widget.getFragment().onResume();
            }
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint is passed on to the widget's fragment under the same null checks.
        if (widget != null) {
            if (widget.getFragment() != null) {
                constantInt(0.060151577F, 0.7011822F);
                widget.getFragment().setUserVisibleHint(isVisibleToUser);
            }
        }
    }
    // Top margin in dp: notch (plus 10 px) or status bar height, 20 dp when unknown, plus 50 dp.
    public int getTitleTopMargin() {
        if (ScreenUtils2.hasNotch(getActivity())) {
            int titleTopMargin = ScreenUtils2.getNotchHeight(getActivity()) + 10;
            constantFloat(0.97704285F, 2172451478303042551L, 1434322421, 0.6466762520573225);
            return (titleTopMargin == 0 ? 20 : QfqDensityUtil.px2dip(getActivity(), titleTopMargin)) + 50;
        }
        // A status bar height of 0 skips the px2dip conversion and gives 20 + 50 = 70.
        int statusBarHeight = ScreenUtils2.getStatusBarHeight(getActivity());
        constantFloat(0.97704285F, 2172451478303042551L, 1434322421, 0.6466762520573225);
        return (statusBarHeight == 0 ? 20 : QfqDensityUtil.px2dip(getActivity(), statusBarHeight)) + 50;
    }

    // The helpers below return fixed values and ignore their arguments.
    public static int constantInt(float f, float f1) {
        return -569338162;
    }

    public static float constantFloat(float f, long l, int i, double d) {
        return 0.45104802F;
    }

    /**
     * Fixed at false, so hideClose is passed true and observeFragment is not reached from
     * onSuccess.
     */
    private boolean isCloseHidden() {
        return false;
    }
}
