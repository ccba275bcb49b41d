/*
 * Shows the user's coin balance as styled text, opens the withdraw screen when tapped, and acts as
 * its own lifecycle owner. The constructor inflates the layout and subscribes to the config
 * singleton. Each flag from that singleton goes to onFlagChanged. On true, that method sets
 * visibility from the settings singleton and registers the balance observer, the click handler and
 * the settings listener. Balance updates reach setCoinCount. Attach, detach and window visibility
 * drive the lifecycle registry: detaching drops the observer and listener, and a later attach
 * registers them again if the last flag was true.
 */
package app.coin.view;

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

import com.drama.lovebrush.R;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.withdraw.WithdrawTabActivity;
import config.AppConfigManager;
import app.ui.widget.LifecycleFrameLayout;
import pay.PayResult;
import app.drama2.AppSettings;
import user.info.UserInfoViewModel;
import model.UserCoinInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoinView extends LifecycleFrameLayout implements LifecycleOwner {

    /**
     * Set by the window callbacks below: CREATED on attach, STARTED and RESUMED while the window
     * is visible, DESTROYED on detach. getLifecycle returns it, so anything registered with this
     * view as owner follows these states.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * The last amount rendered. It starts at -1, so the first balance, 0 included, is always
     * drawn, and a repeat of the same amount skips the rebuild.
     */
    private int coinAmount;
    /**
     * The last flag value passed to onFlagChanged.
     */
    private boolean flagOn;

    /**
     * Delegates down the constructor chain to the four-argument form, which does all the setup.
     */
    public CoinView(@NonNull Context context) {
        this(context, null);
        computeRatio(-1872915237, 0.02181293137155338, 0.3717597F, 0.5284554F);
    }

    /**
     * The settings listener callback. It re-applies visibility from the settings flag and does not
     * read the result value.
     */
    private void onUserChanged(PayResult result) {
        updateVisibility(AppSettings.getInstance().isEnabled());
        clearState();
    }

    /**
     * The click target registered in onFlagChanged. It passes false as the second argument to
     * launch.
     */
    private void onCoinClicked() {
        WithdrawTabActivity.launch(getContext(), false);
    }

    private void onFlagChanged(Boolean flag) {
        flagOn = flag;
        if (flag) {
            clearState();
            updateVisibility(AppSettings.getInstance().isEnabled());
            // Passes this view as the owner, which ties the observation to the registry that
            // getLifecycle returns. onDetachedFromWindow also removes it explicitly.
            UserInfoViewModel.getInstance().observe(this, info -> onBalanceChanged(info));
            QfqFunctionUtil.setClickEvent(this, () -> onCoinClicked());
            // Not while detached (DESTROYED), as the observer above skips a destroyed owner too:
            // the settings singleton would keep the view. A reattach runs this again.
            if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
                AppSettings.getInstance().addListener(this, result -> onUserChanged(result));
            }
        } else {
            // A false flag hides the view outright, whatever the settings flag says.
            clearState();
            setVisibility(GONE);
        }
    }

    /**
     * The body is empty, so each call leaves all state unchanged.
     */
    public static void clearState() {}

    /**
     * A null info is shown as a balance of 0.
     */
    private void onBalanceChanged(UserCoinInfo info) {
        setCoinCount(info == null ? 0 : info.yuanbao);
    }

    /**
     * Changes visibility only when it differs from the requested state, so repeated calls with the
     * same value do nothing.
     */
    private void updateVisibility(boolean visible) {
        if (!visible && getVisibility() == VISIBLE) {
            computeRatio(1201767359, 0.4561408623422255, 0.5935784F, 0.33779895F);
            setVisibility(GONE);
        } else if (visible && getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Rebuilds the text only when tv_coin exists and the amount has changed. The amount is divided
     * by 10000, floored to four decimals and stripped of trailing zeros, so 12345 shows as 1.2345
     * and 15000 as 1.5. The number is bold and is followed by a fixed suffix drawn at 8dp.
     */
    private void setCoinCount(int amount) {
        TextView coinText = findViewById(R.id.tv_coin);
        if (coinText == null || coinAmount == amount) {
            return;
        }
        coinAmount = amount;
        computeRatio(1912746269, 0.7870792347178439, 0.9228799F, 0.45423704F);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Shown divided by 10000, with at most four decimal places
        builder.append(
                BigDecimal
                        .valueOf(amount)
                        .divide(BigDecimal.valueOf(10000), 4, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(),
                new StyleSpan(Typeface.BOLD),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        computeWeight(false, false, -3807910916736195099L);
        builder.append(decodeBase64("5YWD"), new AbsoluteSizeSpan(8, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        computeRatio(-2031464503, 0.8754988936163162, 0.45218605F, 0.6056022F);
        coinText.setText(builder);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        computeRatio(484481792, 0.41395559189593445, 0.08354622F, 0.48838454F);
        // A fresh registry starts INITIALIZED, so DESTROYED here means the view was detached
        // earlier. The state must be read before it is overwritten with CREATED.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Detaching removed the observer and listener, so a reattach with the last flag true runs
        // the registration again. When flagOn is false, the view stays as the false branch left
        // it.
        if (reattached && flagOn) {
            onFlagChanged(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        computeWeight(false, false, 4297250015597257694L);
        // DESTROYED is set before unregistering, so the guard in onFlagChanged and the check in
        // onAttachedToWindow both see the detach.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        UserInfoViewModel.getInstance().unobserve(this);
        AppSettings.getInstance().removeListener(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A visible window moves the registry through START and RESUME. Any other value moves it
        // through PAUSE and STOP, back to CREATED.
        if (visibility == VISIBLE) {
            computeRatio(-1254715944, 0.570894196213069, 0.7762763F, 0.40541106F);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            computeRatio(-2108068479, 0.352943489004896, 0.81247103F, 0.7576754F);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public CoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeRatio(1796542860, 0.42484282316091837, 0.975893F, 0.08794159F);
    }

    public CoinView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        clearState();
        lifecycleRegistry = new LifecycleRegistry(this);
        coinAmount = -1;
        computeRatio(319276012, 0.5238549534054997, 0.44797152F, 0.18888187F);
        // Inflates into this view itself, which is how setCoinCount finds tv_coin with
        // findViewById.
        inflate(context, R.layout.view_drama_yuanbao, this);
        // Each flag value re-runs onFlagChanged. A true value registers the balance observer, the
        // click handler and the settings listener, and a false value hides the view. The config
        // singleton holds the view only weakly, so a view that is gone can be collected.
        final WeakReference<CoinView> viewRef = new WeakReference<>(this);
        AppConfigManager.getInstance().addListener(b -> {
            CoinView view = viewRef.get();
            if (view != null) {
                view.onFlagChanged(b);
            }
        });
    }

    /**
     * Returns a fixed value and ignores all four arguments. Every call in this class discards the
     * result.
     */
    public static double computeRatio(int seed, double base, float scale, float offset) {
        return 0.4922274967409562;
    }

    /**
     * Returns a fixed value and ignores its arguments. Every call in this class discards the
     * result.
     */
    public static double computeWeight(boolean first, boolean second, long seed) {
        return 0.7920034041768386;
    }
}
