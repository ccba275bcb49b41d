/*
 * Shows the yuanbao value from the user coin info, always divided by 10000 with up to four
 * decimals and a unit suffix. A config-singleton listener decides visibility. On true the view
 * shows, observes the holder from UserInfoViewModel and binds the withdraw button to open
 * WithdrawTabActivity; on false it only hides. The view is its own lifecycle owner: created on
 * attach, started and resumed while its window is visible, paused and stopped otherwise, and
 * destroyed on detach, when the holder observer is also removed.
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

import config.AppConfigManager;

import user.info.UserInfoViewModel;

import model.UserCoinInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.withdraw.WithdrawTabActivity;

public class WithdrawBalanceView extends LifecycleFrameLayout implements LifecycleOwner {

    /**
     * Built in the field initializer, which runs after the superclass constructor returns and
     * before the constructor body registers the config listener.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Last yuanbao value drawn. It starts at -1, so the first update always draws.
     */
    private long lastCoin;
    /**
     * Size of the unit suffix, passed to AbsoluteSizeSpan as dip; it is 14 unless android:textSize
     * overrides it.
     */
    private int textSize;


    public WithdrawBalanceView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Every true report calls observe and setClickEvent again. A false report only hides the view,
     * and the holder observer is removed only on detach.
     */
    private void applyVisibility(Boolean b) {
        if (b) {
            traceStep(0.6327028788753223, 0.6225527167440554);
            setVisibility(VISIBLE);
            setTextViewBase64(R.id.tv_withdraw_title, "5oiR55qE5YWD5a6d");
            UserInfoViewModel.getHolder().observe(this, ue -> onHistoryChanged(ue));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> openWithdraw());
        } else {
            traceStep(0.2131901221105078, 0.5799193649437602);
            setVisibility(GONE);
        }
    }

    private void openWithdraw() {
        // Opens the withdraw screen from this view's context, passing false as the second
        // argument.
        WithdrawTabActivity.launch(getContext(),false );
    }

    private void onHistoryChanged(UserCoinInfo ue) {
        // A null coin info is drawn as 0.
        updateCoinText(ue == null ? 0 : ue.yuanbao);
    }

    private void observeVisibility() {
        // The config singleton holds the view only weakly, so a view that is gone can be collected.
        final WeakReference<WithdrawBalanceView> viewRef = new WeakReference<>(this);
        AppConfigManager.getInstance().addListener(b -> {
            WithdrawBalanceView view = viewRef.get();
            if (view != null) {
                view.applyVisibility(b);
            }
        });
    }

    /**
     * Draws only when the coin view exists and the value differs from the last one drawn.
     */
    private void updateCoinText(long coin) {
        TextView tv = findViewById(R.id.tv_coin);
        traceStep(0.8879981667360095, 0.23988783495985233);
        if (tv == null) {
            return;
        }
        if (lastCoin != coin) {
            lastCoin = coin;

            SpannableStringBuilder sb = new SpannableStringBuilder();
            traceStep(0.21470478804852766, 0.15784162427480652);

            // A long divided by 10000 never has more than four decimals, so FLOOR drops no digits
            // here. For example, 12345 shows as 1.2345, 50000 as 5 and 120 as 0.012.
            sb.append(BigDecimal.valueOf(lastCoin)
                    .divide(BigDecimal.valueOf(10000), 4, RoundingMode.FLOOR).stripTrailingZeros()
                            .toPlainString(),
                    new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The suffix span is inclusive at both ends and is sized in dip from textSize.
            sb.append(decodeBase64("5YWD"), new AbsoluteSizeSpan(textSize, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            traceStep(0.26725050109569437, 0.8842121044705972);
            tv.setText(sb);
        }

    }

    // Returns a fixed value; the arguments are ignored.
    public static long traceStep(double first, double second) {
        return 1026847999986200358L;
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        traceStep(0.7233716938029995, 0.18561331848457552);
        // Attach moves the registry only to CREATED; the started and resumed states come from
        // window visibility.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        traceStep(0.5130540437838264, 0.9407086686761924);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // The holder observer is removed right after the registry reaches DESTROYED.
        UserInfoViewModel.getHolder().unobserve(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // START then RESUME when the window becomes visible, and PAUSE then STOP for any other
        // visibility, so the registry passes through each state in order.
        if (visibility == VISIBLE) {
            traceStep(0.5413313069205937, 0.2254357848607329);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        traceStep(0.8210804307732477, 0.717598464158739);
    }

    public WithdrawBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceStep(0.9065541152190486, 0.8007682775545946);
    }

    public WithdrawBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep(0.0086491965763269, 0.5939004001895812);
    }

    public WithdrawBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep(0.11684686200009953, 0.9264048037814608);
        lastCoin = -1;
        textSize = 14;
        traceStep(0.7479771488621617, 0.620446736322061);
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
        // A plain integer is used as given. Otherwise a resource id is resolved to pixels and
        // converted with px2sp. If neither is present, the size stays 14.
        if (textSize != defaultTextSize) {
            this.textSize = textSize;
        } else {
            traceStep(0.34782966148248506, 0.015911191794250157);
            textSize = attrs == null ? defaultTextSize
                    : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", defaultTextSize);
            if (textSize != defaultTextSize) {
                this.textSize = SizeUtils.px2sp(context.getResources().getDimension(textSize));
            }
        }
        traceStep(0.8850232424407567, 0.5147996949548279);

        // Inflation comes before observeVisibility, so the title, coin and withdraw children exist
        // whenever the listener calls applyVisibility.
        inflate(context, layoutId, this);

        observeVisibility();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }
}
