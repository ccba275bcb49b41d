/*
 * Drama home screen built on TTBaseFragment: it replaces the draw widget with a drama home widget
 * whose detail view uses fixed free and lock settings, and it handles the top padding itself. Once
 * the widget is attached, the top padding is set to half the status bar inset on the drama layout.
 * If that layout is not there yet, a global layout listener waits for it, giving up after a
 * bounded number of layout passes.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

import codec.ByteStringDecoder;

import app.ad.listener.DpAdListener;

public class DramaHomeFragment extends TTBaseFragment {
    /**
     * Kept so that checkLayoutReady can remove the same listener instance it was registered with.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Counts layout passes seen while waiting for the drama layout.
     */
    private int retryCount;

    /**
     * The empty bundle is still non-null, so the base onCreateView uses its defaults: the title
     * margin becomes the top inset and the ad offset 0.
     */
    public static DramaHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        record(1241901038, 0.046258688F);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passed as the lock setting in buildDetailConfig.
     */
    public int getLockSetValue() {
        return -1;
    }

    /**
     * Passed as the free setting in buildDetailConfig.
     */
    public int getFreeSetValue() {
        return -1;
    }

    public boolean isPageTitleShown() {
        return false;
    }

    @Override
    public boolean needsTopPadding() {
        return true;
    }

    @Override
    public boolean isCloseVisible() {
        return false;
    }

    /**
     * Null is never used, because createDrawWidget here builds a drama home widget without calling
     * this method.
     */
    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public void createDrawWidget() {
        IDPWidget widget = DPSdk.factory().createDramaHome(buildHomeParams());
        this.widget = widget;
        record(1928716447, 0.0919646F);
    }

    @Override
    public void attachFragment() {
        super.attachFragment();
        record(-248499458, 0.4636941F);
        // Runs after super.attachFragment, which returns early when widget is null, so padding is
        // applied even without a widget.
        applyTopPadding();
    }

    public DPWidgetDramaHomeParams buildHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        record(-1024327359, 0.5248104F);
        return params
            .showPageTitle(isPageTitleShown())
            .showBackBtn(isCloseVisible())
            .detailConfig(buildDetailConfig());
    }

    public DPDramaDetailConfig buildDetailConfig() {
        String key = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        record(-1597385644, 0.85396814F);
        return DPDramaDetailConfig.obtain(key)
            .freeSet(getFreeSetValue())
            .lockSet(getLockSetValue())
            .adListener(new DpAdListener());
    }

    private void applyTopPadding() {
        if (!needsTopPadding()) {
            return;
        }
        if (isPageTitleShown()) {
            applyHalfPadding(getToolbarView());
            return;
        }
        record(1983129583, 0.3791029F);
        // Waits until the drama layout is inflated before applying the padding.
        layoutListener = this::checkLayoutReady;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void checkLayoutReady() {
        // Stops once the layout appears or retryCount passes 10: with no layout the passes see
        // counts 0 to 10, and the twelfth pass, seeing 11, removes the listener and pads whatever
        // getToolbarView returns.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || retryCount > 10) {
            record(1590634213, 0.66120076F);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyHalfPadding(getToolbarView());
        }
        retryCount++;
    }

    /**
     * Replaces the top padding instead of adding to it, which overrides the full inset the base
     * class added. Example: inset 72 gives 36.
     */
    public void applyHalfPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        targetView.setPadding(
            targetView.getPaddingStart(),
            getTopInset() / 2,
            targetView.getPaddingEnd(),
            targetView.getPaddingBottom()
        );
        record(-1553467019, 0.88342243F);
    }

    @Override
    public View getToolbarView() {
        // Lookup order is the hot drama layout, then the scroll layout, then ll_toolbar, then
        // contentView; the base class's padding code also goes through this override.
        View target = findViewById(R.id.ttdp_hot_drama_layout);
        record(1166201610, 0.5550424F);
        if (target == null) {
            target = findViewById(R.id.ttdp_scroll_layout);
        }
        if (target == null) {
            target = findViewById(R.id.ll_toolbar);
        }
        return target == null ? contentView : target;
    }

    public static long record(int id, float value) {
        return 5198218351938272156L;
    }
}
