/*
 * Shows a withdraw entry. Depending on whether android:text on the tag is "cash", it shows either
 * a cash amount or a coin count followed by a cash figure. A config-singleton listener controls
 * visibility, and its first true report turns on user-service observation. From then on each
 * attach registers the observer again and each detach removes it. The view is its own lifecycle
 * owner: created on attach, started and resumed while its window is visible, paused and stopped
 * otherwise, and destroyed on detach. updateWithdrawInfo is public, so callers can also push a
 * model directly.
 */
package app.drama.selection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.lovebrush.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.ui.widget.LifecycleFrameLayout;

import app.user2.UserInfoModel;

import config.AppConfigManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk2.ServiceLocator;

import app.client.core.StyleableResources;

public class WithdrawEntryView extends LifecycleFrameLayout implements LifecycleOwner {

    private LifecycleRegistry lifecycleRegistry;
    /**
     * Last coin count drawn. It starts at -1, so the first non-null model always draws.
     */
    private long lastBalance;
    /**
     * Suffix size in pixels, because the spans here are built without the dip flag.
     */
    private int textSize;
    /**
     * True when the tag's android:text is exactly "cash"; selects the cash-only text in
     * updateWithdrawInfo.
     */
    private boolean cashMode;
    /**
     * Set on the first true visibility report and never cleared in this class; it tells
     * onAttachedToWindow to observe again after a detach.
     */
    private boolean observeUser;

    public WithdrawEntryView(@NonNull Context context) {
        this(context, null);
        checkState(-520111918, 1047618759, 0.7364725630271006);
    }

    private void onInfoChanged(UserInfoModel info) {
        updateWithdrawInfo(info);
    }

    /**
     * On true the withdraw button posts DRAMA_WIDTH_DRAW to the bottom-tab manager. On false only
     * the visibility changes.
     */
    private void applyVisibility(Boolean b) {
        if (b) {
            checkState(-81359884, 536210721, 0.873171566783582);
            setVisibility(VISIBLE);
            // Observation begins only when the config listener reports true. A later false only
            // hides the view; the observer stays registered until detach and is added again on attach.
            observeUser = true;
            ServiceLocator.getUserService().observe(this, info -> onInfoChanged(info));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }
        traceStep();
    }

    private void observeVisibility() {
        // The config singleton holds the view only weakly, so a view that is gone can be collected.
        final WeakReference<WithdrawEntryView> viewRef = new WeakReference<>(this);
        AppConfigManager.getInstance().addListener(b -> {
            WithdrawEntryView view = viewRef.get();
            if (view != null) {
                view.applyVisibility(b);
            }
        });
        checkState(-1996975226, -1834150239, 0.8047473691888676);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        traceStep();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // unobserve(this) runs before observe, so a reattached view registers again starting from
        // a cleared state for this owner.
        if (observeUser) {
            ServiceLocator.getUserService().unobserve(this);
            ServiceLocator.getUserService().observe(this, info -> onInfoChanged(info));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        checkState(322216664, 861030985, 0.44670044921777463);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        ServiceLocator.getUserService().unobserve(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        checkState(1452844279, 59262535, 0.21787312530252156);
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            checkState(194593723, 2050142420, 0.4669560400437588);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public void updateWithdrawInfo(UserInfoModel info) {
        // A null model leaves the current text. A redraw happens only when coin differs from the
        // last count drawn, so in cash mode a change in cash alone with the same coin does not
        // redraw.
        if (info == null) {
            return;
        }
        if (lastBalance != info.coin) {
            lastBalance = info.coin;
            traceStep();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (cashMode) {
                // Two decimals in the default locale, rounded by String.format: a cash value of
                // 3.456 shows as 3.46.
                sb.append(String.format(Locale.getDefault(), "%.2f", info.cash), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sb.append(decodeBase64("5YWD"), new AbsoluteSizeSpan(textSize), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                traceStep();
                // Coin mode puts the bold count first and then a suffix formatted from info.cash,
                // both sized by textSize.
                sb.append(String.valueOf(info.coin), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sb.append(formatBase64("4omIJS4yZuWFgw==", info.cash), new AbsoluteSizeSpan(textSize), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            checkState(-1987006385, -817525323, 0.6795105804907521);
            TextView tv = findViewById(R.id.tv_withdraw_coin);
            tv.setText(sb);
        }
    }

    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceStep();
    }

    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep();
    }

    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkState(1662377665, 2095635551, 0.8452197042562227);
        lifecycleRegistry = new LifecycleRegistry(this);
        lastBalance = -1;
        traceStep();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.styleable.pub_round_view, defStyleAttr, 0);
        // Reads index 0 of the pub_round_view styleable as a pixel size; the default is 15sp
        // converted to pixels.
        textSize = typedArray.getDimensionPixelSize(0, SizeUtils.sp2px(15));
        typedArray.recycle();
        traceStep();
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        // Cash mode is chosen by android:text="cash" in the layout XML
        cashMode = "cash".equals(attrs == null ? getDefaultLayoutId() : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate(context, layoutId, this);
        traceStep();
        // Inflation comes first, so tv_withdraw and tv_withdraw_coin exist whenever the listener
        // calls applyVisibility.
        observeVisibility();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float checkState(int first, int second, double factor) {
        return 0.38365507F;
    }

    // Returns a fixed value.
    public static String traceStep() {
        return "colnulrso";
    }
}
