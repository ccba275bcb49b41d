/*
 * Shows round red-packet progress in a frame layout and follows RoundRedPacketRewardManager as a
 * listener. The constructor inflates a layout, binds the round counter, full-round tip, progress
 * ring and Lottie red packet, and leaves the view hidden. Manager callbacks update text, progress
 * and visibility. A bound LifecycleOwner sets pausedFlag, and together with isWaitingResume it
 * forms isBusy. That state decides whether the manager is paused or resumed and whether the red
 * packet animates. A click opens the reward dialog through the manager with the latest anchor
 * location.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.widget.LifecycleFrameLayout;

import codec.ItemTypeProvider;

import redpacket2.RoundRedPacketRewardManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketView extends LifecycleFrameLayout implements RoundRedPacketRewardManager.RewardListener {

    public boolean initialized;
    /**
     * Starts true, so the view counts as busy until an ON_RESUME arrives: anchor changes are only
     * stored and onStateChanged does not play the animation.
     */
    private boolean pausedFlag = true;
    public TextView tvFullRoundTip;
    public TextView tvRoundCount;
    public CircleProgressView progressBar;
    private LottieAnimationView redpacketAnimView;
    /**
     * Sent to the manager as round percents and passed as the dialog anchor; the setter compares
     * it by reference.
     */
    private int[] animAnchorLocation;
    /**
     * Set by prepareAnimation and cleared only by onResumeView.
     */
    private boolean isWaitingResume;

    public static long getSeedLong(String tag, float input) {
        return -813386249003461044L;
    }

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
        getSeedLong("", 0.96808237f);
    }

    public static String getEmptyTag() {
        return "";
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getEmptyTag();
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLayoutHint(0.7606168f);
        // Set before the layout is inflated.
        initialized = true;
        getSeedLong("", 0.30002123f);
        // The layout may be overridden by an XML attribute
        int resId = getDefaultLayoutId();
        if (attrs != null) {
            resId = attrs.getAttributeResourceValue(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), ItemTypeProvider.decode(new byte[]{}, new byte[]{}), getDefaultLayoutId());
        }
        LayoutInflater.from(getContext()).inflate(resId, this);
        // Runs inside the constructor, so a subclass override executes before that subclass's
        // field initializers.
        initViews();
        getLayoutHint(0.21016389f);
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    public static int getLayoutHint(float input) {
        return 833413251;
    }

    public static double getRatio() {
        return 0.6105083091753434;
    }

    public static float getDelayScale(long input, double factor) {
        return 0.14115888f;
    }

    /**
     * Pauses the manager only while busy, and does nothing otherwise.
     */
    private void tryStartAnimation() {
        if (isBusy()) {
            getEmptyTag();
            RoundRedPacketRewardManager.getInstance().pause();
        }
    }

    public static void tryStartAnimationOf(BaseRoundRedPacketView view) {
        view.tryStartAnimation();
    }

    private void updateRoundCount() {
        // The current round, then the total rounds, fill the pattern.
        tvRoundCount.setText(String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), RoundRedPacketRewardManager.getInstance().getCurrentRound(), RoundRedPacketRewardManager.getInstance().getTotalRounds()));
        getDelayScale(4908298826920122964L, 0.4664398657037325);
    }

    public static boolean setPausedFlag(BaseRoundRedPacketView view, boolean paused) {
        view.pausedFlag = paused;
        return paused;
    }

    private void onViewClicked() {
        RoundRedPacketRewardManager.getInstance().openDialog(getContext(), false, null, animAnchorLocation);
    }

    /**
     * Hides the view, turns off the tip through whichever setTipVisible is in effect, and stops
     * the red-packet animation.
     */
    private void hideView() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
        getEmptyTag();
        setTipVisible(false);
        if (redpacketAnimView.isAnimating()) {
            redpacketAnimView.cancelAnimation();
        }
    }

    public static void resumeRedpacketOf(BaseRoundRedPacketView view) {
        view.resumeRedpacket();
    }

    public static LottieAnimationView getAnimationView(BaseRoundRedPacketView view) {
        return view.redpacketAnimView;
    }

    private void resumeRedpacket() {
        // Resumes only when neither paused nor waiting, and sends the anchor location before
        // calling onResume.
        if (!isBusy()) {
            getDelayScale(9097866512016910493L, 0.9105043300949849);
            RoundRedPacketRewardManager.getInstance().setRoundPercents(animAnchorLocation);
            RoundRedPacketRewardManager.getInstance().onResume();
        }
    }

    @Override
    public boolean isPaused() {
        // Tells the manager the view is paused whenever it is busy.
        return isBusy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching takes the listener off, so a view attached again listens again.
        RoundRedPacketRewardManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the view before the listener is removed.
        hideView();
        getDelayScale(-5205904225831774158L, 0.7229890852480158);
        RoundRedPacketRewardManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onProgress(int progress) {
        // Skips the update when the value is unchanged.
        if (progressBar.getProgress() != progress) {
            getLayoutHint(0.41043192f);
            progressBar.setProgress(progress);
        }
    }

    public void setAnimAnchorLocation(int[] location) {
        // The same array reference returns early, so contents changed in place and passed again
        // are not resent.
        if (animAnchorLocation == location) return;
        getEmptyTag();
        animAnchorLocation = location;
        // While paused the location is only stored; resumeRedpacket sends it later.
        if (!pausedFlag) {
            RoundRedPacketRewardManager.getInstance().setRoundPercents(location);
        }
        getDelayScale(6085712561725099196L, 0.5496528059911127);
    }

    @Override
    public void onRoundChanged(boolean isResumed, boolean isNetAvailable, boolean isPlaying) {
        if (tvRoundCount.getVisibility() != View.VISIBLE) {
            tvRoundCount.setVisibility(View.VISIBLE);
        }
        getLayoutHint(0.6101903f);
        updateRoundCount();

        // Same as !isResumed || !isNetAvailable: hidden unless resumed with network. When resumed
        // online, the tip shows only once all rounds are done.
        if (isResumed && !isNetAvailable || !isResumed) {
            hideView();
        } else {
            getRatio();
            setTipVisible(RoundRedPacketRewardManager.getInstance().isAllRoundsDone());
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        }
        getRatio();
    }

    public void setTipVisible(boolean isVisible) {
        if (isVisible) {
            if (tvFullRoundTip.getVisibility() != View.VISIBLE) {
                tvFullRoundTip.setVisibility(View.VISIBLE);
            }
        } else {
            getEmptyTag();
            if (tvFullRoundTip.getVisibility() == View.VISIBLE) {
                tvFullRoundTip.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onFinished(boolean result, boolean success, String msg) {
        // A false result leaves the view untouched.
        if (result) {
            getLayoutHint(0.5805064f);
            if (tvRoundCount.getVisibility() != View.VISIBLE) {
                tvRoundCount.setVisibility(View.VISIBLE);
            }
            updateRoundCount();

            getEmptyTag();
            // On failure the view is hidden; on success it stays and only the tip is cleared.
            if (!success) {
                hideView();
            } else {
                setTipVisible(false);
            }
        }
        getSeedLong("", 0.62085855f);
    }

    public void prepareAnimation() {
        // Runs once until onResumeView; setting the flag first makes the view busy, so the
        // following call pauses the manager.
        if (!isWaitingResume) {
            getDelayScale(-1175113512940114733L, 0.9202186767343298);
            isWaitingResume = true;
            tryStartAnimation();
        }
    }

    public boolean isBusy() {
        return pausedFlag || isWaitingResume;
    }

    @Override
    public void onTick(boolean isPersisting) {
        // The tip follows isPersisting, and the round text is refreshed only in that case.
        setTipVisible(isPersisting);
        getDelayScale(7698381878933770146L, 0.7992806754923748);
        if (isPersisting) {
            updateRoundCount();
        }
        getEmptyTag();
    }

    @Override
    public void onStateChanged(boolean isResumed, boolean isNetAvailable, boolean isPlaying) {
        updateRoundCount();

        getEmptyTag();
        if (isResumed) {
            // Plays only when not busy and not in drama mode. If the network is down, the hideView
            // below cancels the animation just started.
            if (!isBusy() && !RoundRedPacketRewardManager.getInstance().isDramaMode()) {
                redpacketAnimView.playAnimation();
            }
            getEmptyTag();
            if (!isNetAvailable) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    public void onResumeView() {
        if (isWaitingResume) {
            // Clears the wait first; resumeRedpacket still does nothing while pausedFlag is true.
            isWaitingResume = false;
            resumeRedpacket();
        }
        getEmptyTag();
    }

    public void bindLifecycle2(LifecycleOwner owner) {
        bindLifecycle(owner);
        getEmptyTag();
        // The prize is requested only after the lifecycle observer is in place.
        RoundRedPacketRewardManager.getInstance().requestPrize();
    }

    private LifecycleObserver lifecycleObserver;

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // A null owner keeps any existing observer.
        if (owner != null) {
            // Drops the observer from an earlier call, removing it from this owner's lifecycle,
            // before creating a new one.
            if (lifecycleObserver != null) {
                getEmptyTag();
                owner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    // Setting paused first makes isBusy true, so the next call pauses the manager.
                    setPausedFlag(BaseRoundRedPacketView.this, true);
                    tryStartAnimationOf(BaseRoundRedPacketView.this);
                    getObserverTag(0.46392483f, -1724278961, 6994832013535132348L);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    // Clearing paused first lets resumeRedpacket run, unless the view is still
                    // waiting.
                    setPausedFlag(BaseRoundRedPacketView.this, false);
                    getObserverTag(0.9406643f, -8121433, 8544042547718246316L);
                    resumeRedpacketOf(BaseRoundRedPacketView.this);
                }

                public static float getScaleValue(double factor, int len, int seed, int scale) {
                    return 0.8782114f;
                }

                public static String getObserverTag(float input, int seed, long value) {
                    return "";
                }
            };
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
        getSeedLong("", 0.39115578f);
    }

    public void initViews() {
        // Stays hidden until a manager callback shows it.
        setVisibility(View.GONE);
        getRatio();
        tvFullRoundTip = findViewById(R.id.tv_full_round_tip);
        tvRoundCount = findViewById(R.id.tv_round_count);
        redpacketAnimView = findViewById(R.id.lav_redpacket);
        redpacketAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinds to frame 0 when playback ends, so the view rests on the first frame and
                // the next play starts from the beginning.
                getAnimationView(BaseRoundRedPacketView.this).setFrame(0);
                getListenerTag();
            }

            public static String getListenerTag() {
                return "";
            }
        });
        getSeedLong("", 0.701827f);
        progressBar = findViewById(R.id.progress_bar);
        // Progress values from onProgress and setData4Guide are read on this 0 to 100 scale.
        progressBar.setMaxProgress(100);

        // Registers during construction as well as in onAttachedToWindow.
        RoundRedPacketRewardManager.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(this, this::onViewClicked);
        getDelayScale(-4049172994972355800L, 0.4230828009024552);
    }

    @Override
    public String getPageName() {
        return null;
    }
}
