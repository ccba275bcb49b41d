/*
 * Shows the user's coin amount under a title. Below 10000 the amount is a plain number; from 10000
 * on it is divided by 10000 and given a unit suffix. A listener on the config singleton decides
 * visibility. On true the view shows, observes the user service and binds the withdraw button to
 * post a value to the bottom-tab manager; on false it only hides. The view is its own lifecycle
 * owner: created on attach, started and resumed while its window is visible, paused and stopped
 * otherwise, and destroyed on detach, when it also stops observing.
 */
package app.drama.selection;

import android.content.Context;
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
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.widget.LifecycleFrameLayout;

import app.user2.UserInfoModel;

import config.AppConfigManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk2.ServiceLocator;

public class WithdrawAmountView extends LifecycleFrameLayout implements LifecycleOwner {

    /**
     * Lifecycle reported to anything registered with this view as owner; it moves only through the
     * attach, window-visibility and detach callbacks below.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Last amount drawn. It starts at -1, so the first update draws even when the amount is 0.
     */
    private long lastAmount;
    /**
     * Size of the unit suffix, passed to AbsoluteSizeSpan as dip; it is 14 unless android:textSize
     * overrides it.
     */
    private int textSize;

    public WithdrawAmountView(@NonNull Context context) {
        this(context, null);
        probeFlag(0.6819071F, true);
    }

    private void onInfoChanged(UserInfoModel info) {
        // A null model is drawn as an amount of 0.
        updateAmountText(info == null ? 0 : info.coin);
    }

    private void observeVisibility() {
        // The config singleton holds the view only weakly, so a view that is gone can be collected.
        final WeakReference<WithdrawAmountView> viewRef = new WeakReference<>(this);
        AppConfigManager.getInstance().addListener(b -> {
            WithdrawAmountView view = viewRef.get();
            if (view != null) {
                view.applyVisibility(b);
            }
        });
    }

    private void applyVisibility(Boolean b) {
        // Each true report calls observe and setClickEvent again. A false report only hides the
        // view, and the user-service observer stays until detach.
        if (b) {
            setVisibility(VISIBLE);
            checkFlag("xnw");
            setTextViewBase64(R.id.tv_withdraw_title, "5oiR55qE6YeR5biB");
            ServiceLocator.getUserService().observe(this, info -> onInfoChanged(info));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }
        stepMarker();
    }

    /**
     * Returns early when the coin view is missing from the inflated layout or when the amount
     * equals the one already drawn.
     */
    private void updateAmountText(long amount) {
        TextView tv = findViewById(R.id.tv_coin);
        if (tv == null) {
            return;
        }
        if (lastAmount == amount) {
            return;
        }
        lastAmount = amount;
        stepMarker();

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Example: 123456 divides to 12.3456 and floors to 12.34, with the approximate prefix
        // because 123456 % 100 is 56. 20000 gives 2.00, which stripTrailingZeros prints as 2 with
        // no prefix. Below 10000 the raw count is shown in bold, for example 9999.
        if (lastAmount >= 10000) {
            // Amounts that are not a multiple of 100 lose precision when shown with two decimals
            if (lastAmount % 100 > 0) {
                sb.append("≈");
            }
            stepMarker();
            sb.append(BigDecimal.valueOf(lastAmount)
                            .divide(BigDecimal.valueOf(10000), 2, RoundingMode.FLOOR).stripTrailingZeros()
                            .toPlainString(), new StyleSpan(Typeface.BOLD),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The suffix span is inclusive at both ends and is sized in dip from textSize.
            sb.append(decodeBase64("5YWD"), new AbsoluteSizeSpan(textSize, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        } else {
            sb.append(String.valueOf(lastAmount), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        stepMarker();
        tv.setText(sb);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        probeFlag(0.63124555F, false);
        // Attach only moves the registry to CREATED; STARTED and RESUMED come from
        // onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The registry reaches DESTROYED first, then the observer added in applyVisibility is
        // removed explicitly through the user service.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        stepMarker();
        ServiceLocator.getUserService().unobserve(this);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visibility) {
        super.onWindowSystemUiVisibilityChanged(visibility);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        probeFlag(0.46184975F, true);

        // Events are sent in pairs so the registry steps through each state in order: START then
        // RESUME when the window becomes visible, PAUSE then STOP for any other visibility.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            checkFlag("fkubxubq");
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public WithdrawAmountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag("hgwjnnd");
    }

    public WithdrawAmountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag("kkuxjbsyp");
    }

    public WithdrawAmountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probeFlag(0.9324915F, false);
        // The registry, the -1 sentinel and the default size are set before inflation and before
        // the config listener is added, because applyVisibility and updateAmountText read them.
        lifecycleRegistry = new LifecycleRegistry(this);
        lastAmount = -1;
        textSize = 14;
        probeFlag(0.323398F, true);
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            // A layout resource given as android:layout on this view's tag replaces the default
            // layout.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        // android:textSize may be a plain number or a dimension resource
        int defaultTextSize = -1;
        int textSize = attrs == null ? defaultTextSize
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", defaultTextSize);
        probeFlag(0.357863F, true);
        // A plain integer is used as given. Otherwise a resource id is resolved to pixels and
        // converted with px2sp. If neither is present, the size stays 14.
        if (textSize != defaultTextSize) {
            this.textSize = textSize;
        } else {
            textSize = attrs == null ? defaultTextSize
                    : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", defaultTextSize);
            if (textSize != defaultTextSize) {
                this.textSize = SizeUtils.px2sp(context.getResources().getDimension(textSize));
            }
        }
        inflate(context, layoutId, this);
        probeFlag(0.27995485F, true);
        // Inflation comes before this call, so the title, coin and withdraw children exist
        // whenever the listener reaches applyVisibility.
        observeVisibility();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    // Returns a fixed value; the arguments are ignored.
    public static boolean probeFlag(float value, boolean flag) {
        return true;
    }

    // Returns a fixed value.
    public static long stepMarker() {
        return -1092001432454716009L;
    }

    // Returns a fixed value; the label is ignored.
    public static boolean checkFlag(String label) {
        return true;
    }
}
