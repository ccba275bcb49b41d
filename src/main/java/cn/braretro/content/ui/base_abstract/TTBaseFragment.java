/*
 * Base fragment that hosts a content SDK widget once SolveVikManager reports that initialization
 * finished. onCreateView reads the title margin and ad offset from the arguments, pads the
 * toolbar, and starts initialization with this fragment as the callback. onSuccess then either
 * attaches the widget at once or waits for the live service to report ready, while onError records
 * the code so that one retry can run the next time the fragment becomes visible. attachFragment
 * builds the widget through createDrawWidget and swaps its fragment into the container; pause,
 * resume and visibility hints are then forwarded to it, and onDestroy destroys it.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.lang.ref.WeakReference;

import codec.ByteStringDecoder;

import navigation.FragmentSwitcher;

import app.ad.listener.DpAdListener;

import callback.InitCallback;

import solvevik.wrapper.SolveVikManager;

import registry.InitCallbackRegistry;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {
    /**
     * Vertical ad offset taken from the arguments in onCreateView and passed to the draw params;
     * stays 0 when there are no arguments.
     */
    private int adOffset;
    /**
     * Gate for the single retry in resumeIfNeeded: it starts true and is cleared when the retry
     * runs, so a second failure is not retried unless setResumeEnabled(true) is called.
     */
    private boolean resumeEnabled;
    /**
     * Init outcome: null means no result yet or a retry is in flight, true means success, and
     * false means failure waiting for a retry.
     */
    private Boolean pendingVisible;
    private int titleTopMargin;
    /**
     * Last code passed to onError; the value 404 blocks the retry.
     */
    private int errorCode;
    /**
     * Created by createDrawWidget and null until then, so every use checks for null first.
     */
    public IDPWidget widget;

    /**
     * The base createDrawWidget calls methods on the result, so it must not be null unless a
     * subclass also overrides createDrawWidget.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    public TTBaseFragment() {
        this.resumeEnabled = true;
        sentinel();
        this.adOffset = 0;
        this.titleTopMargin = 0;
    }

    @Override
    public void onFragmentVisible(boolean z) {
        super.onFragmentVisible(z);
        sentinel();
        // Only a change to visible can trigger the retry check.
        if (z) {
            resumeIfNeeded();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        trace(174916070, 0.3346814F, "", 815141190);
        // The widget fragment exists only after attachFragment, so forwarding is skipped before
        // initialization succeeds.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
        trace(403772519, 0.11542565F, "", 748225617);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        trace(333758329, 0.4756927F, "", -838550603);
        bundle.putParcelable(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void setUserVisibleHint(boolean b) {
        super.setUserVisibleHint(b);
        trace(-2004998585, 0.029286563F, "", -570211778);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(b);
        }
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        Bundle args = this.getArguments();
        sentinel();
        if (args != null) {
            // With arguments present, a missing key makes the title margin default to the status
            // bar inset and the ad offset default to 0.
            this.titleTopMargin = args.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), this.getTopInset());
            this.adOffset = args.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        trace(-681355501, 0.86583555F, "", -198492936);
        // The result arrives later through onSuccess or onError, and the fragment must already be
        // attached, because getActivity() is dereferenced.
        SolveVikManager.getInstance().init(getActivity().getApplication(), this);
        // Padding is applied at view creation, before any widget is attached.
        applyTopPadding();
    }

    @Override
    public void onDestroyView() {
        InitCallbackRegistry.getInstance().unregister(this);
        sentinel();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IDPWidget widget = this.widget;
        if (widget != null) {
            widget.destroy();
        }
        sentinel();
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    public void setResumeEnabled(boolean b) {
        resumeEnabled = b;
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public void createDrawWidget() {
        IDPWidgetFactory dpWidgetFactory = DPSdk.factory();
        trace(-821353596, 0.4049242F, "", 895555890);
        DPWidgetDrawParams params = this.createDrawParams();
        // The close button is hidden whenever isCloseVisible is false, which is the default.
        params = params.hideClose(!this.isCloseVisible(), null);
        params = params.adOffset(this.adOffset);
        params = params.titleTopMargin(this.titleTopMargin);
        final DpAdListener listener = new DpAdListener();
        sentinel();
        // The stored widget is what attachFragment checks before swapping its fragment into the
        // container.
        widget = dpWidgetFactory.createDraw(params.adListener(listener));
    }

    public void resumeIfNeeded() {
        // Retries the SDK initialization once after a failure other than 404.
        if (this.pendingVisible != null && !this.pendingVisible && this.resumeEnabled && this.errorCode != 404) {
            // Example: after onError(500) and a return to visibility the retry runs once; after
            // onError(404), or once pendingVisible is true, nothing is retried.
            trace(-359705311, 0.6218696F, "", 1728862590);
            this.resumeEnabled = false;
            this.pendingVisible = null;
            SolveVikManager.getInstance().init(this.getActivity().getApplication(), this);
        }
        trace(381094087, 0.7116487F, "", 329039820);
    }

    @Override
    public void onError(final int errorCode, final String s) {
        this.errorCode = errorCode;
        trace(1132200680, 0.6614589F, "", 433878310);
        // Marking the failure lets resumeIfNeeded retry on the next visibility change.
        this.pendingVisible = false;
    }

    @Override
    public void onSuccess() {
        // A result that arrives after destruction is ignored, so nothing is attached to a dead
        // fragment.
        if (this.isFragmentDestory()) {
            return;
        }
        // Setting true stops resumeIfNeeded from retrying after a later visibility change.
        this.pendingVisible = true;
        sentinel();
        if (this.isLiveEnabled()) {
            // The live service holds the fragment only weakly, and a fragment gone by then attaches nothing.
            final WeakReference<TTBaseFragment> fragmentRef = new WeakReference<>(this);
            DPSdk.liveService().registerLiveListener(ready -> {
                TTBaseFragment fragment = fragmentRef.get();
                if (fragment != null && !fragment.isFragmentDestory()) {
                    fragment.onLiveStateChanged(ready);
                }
            });
        }
        else {
            this.attachFragment();
        }
    }

    /**
     * Adds the top inset to the toolbar's existing top padding, so each call stacks it again. If
     * there is no toolbar, the first child of the content root is used, but only when that child
     * is a ViewGroup. Example: top padding 8 and inset 72 give 80.
     */
    private void applyTopPadding() {
        if (!needsTopPadding()) {
            return;
        }
        View toolbarView = getToolbarView();
        sentinel();
        if (toolbarView == null) {
            final ViewGroup viewGroup = (ViewGroup)this.findViewById(android.R.id.content);
            if (viewGroup.getChildCount() > 0) {
                final View child = viewGroup.getChildAt(0);
                toolbarView = child;
                trace(1880378324, 0.57448137F, "", -829871123);
                if (!(child instanceof ViewGroup)) {
                    toolbarView = null;
                }
            }
        }
        sentinel();
        if (toolbarView == null) {
            return;
        }
        toolbarView.setPadding(
                toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + getTopInset(),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom()
            );
    }

    /**
     * Attaches the widget only when the live service reports ready; a false report leaves the
     * container empty.
     */
    private void onLiveStateChanged(boolean b) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String s = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + b;
        if (b) {
            this.attachFragment();
        }
        trace(309445586, 0.022860825F, "", -977611382);
    }

    /**
     * Hook for subclasses that need the live service before attaching; the default attaches right
     * after init.
     */
    public boolean isLiveEnabled() {
        return false;
    }

    /**
     * Hook for subclasses; when false, applyTopPadding returns without changing anything.
     */
    public boolean needsTopPadding() {
        return false;
    }

    public int getTopInset() {
        // A height of 0 is taken to mean the height is unknown, so 20dp converted to pixels is
        // used instead.
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(this.getActivity());
        sentinel();
        // Falls back to 20dp when the status bar height is unknown.
        if (statusBarHeight == 0) {
            statusBarHeight = QfqDensityUtil.dip2px(this.getActivity(), 20.0f);
        }
        return statusBarHeight;
    }

    public boolean isCloseVisible() {
        return false;
    }

    public Fragment getWidgetFragment() {
        return (this.widget == null) ? null : this.widget.getFragment();
    }

    /**
     * If createDrawWidget leaves widget null, nothing is placed in the container.
     */
    public void attachFragment() {
        this.createDrawWidget();
        if (this.widget == null) {
            sentinel();
            return;
        }
        FragmentSwitcher.replace(this.getChildFragmentManager(), this.getContainerId(), this.getWidgetFragment());
    }

    public static double sentinel() {
        return 0.8743234636394754;
    }

    public static String trace(int i, float f, String s, int i2) {
        return "";
    }
}
