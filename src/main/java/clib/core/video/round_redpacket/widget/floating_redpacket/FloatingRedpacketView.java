/*
 * Shows a floating red-packet bubble in repeating cycles, all timed by one main-thread Handler.
 * setData supplies the count, and once a cooldown has passed since the last hide time (on the
 * elapsedRealtime clock), refreshVisibility shows the view and starts a 90-second countdown that
 * countdownTick advances once per second. When the countdown reaches zero or the container is
 * tapped, resetState hides the view and stores the hide time in MMKV. hideAndReschedule and
 * checkExpired then poll until the cooldown ends. A lifecycle pause cancels posted callbacks and a
 * resume restarts the countdown or the cooldown check, while each EventBus reward event lowers the
 * count by one.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.roaming.BouncingView;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusHelper;

import util.ItemTypeProvider;

import event.CryptoUtil;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 悬浮红包视图。
 * 默认隐藏；有可用红包数且冷却期已过时展示并开始倒计时，倒计时结束后隐藏，冷却期过后再次展示。
 * 红包数由外部通过 setData 设置。
 */
public class FloatingRedpacketView extends LinearLayout {
    /** 点击区域，点击后打开奖励提示弹窗 */
    private LinearLayout mContainer;
    /** 悬浮球，绑定宿主生命周期，可见性与本视图保持一致 */
    private BouncingView mFloatView;
    /** 剩余可领取的红包数 */
    private int mRedpacketCount;
    /**
     * Bound to the main looper; every timer is posted here, and removeCallbacksAndMessages(null)
     * cancels whichever of the two runnables is pending.
     */
    private Handler mHandler;
    /** 每秒刷新一次倒计时 */
    private Runnable mCountdownRunnable;
    /** 悬浮球上显示的倒计时（秒） */
    private int mCountdownSeconds;
    /** 检查冷却期是否结束 */
    private Runnable mCheckRunnable;
    /** 上次隐藏时的时间戳（elapsedRealtime，ms） */
    private long mLastHideTime;
    /** 隐藏后再次展示前的冷却时长（ms） */
    private long mCooldownMs = 180_000L;
    /** 记录是否处于暂停状态 */
    private boolean mPause = true;
    /**
     * Kept so a later bindLifecycle call can remove it from the passed owner's lifecycle before a
     * replacement is added.
     */
    private LifecycleObserver mLifecycleObserver;

    public FloatingRedpacketView(Context context) {
        this(context, null);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Every constructor ends here, so inflation, handler setup and EventBus registration
        // happen once per instance.
        super(context, attrs, defStyleAttr, 0);
        initView(context);
    }

    /**
     * Delivered on the main thread, the same thread as the handler callbacks; any non-null event
     * consumes one packet without updating the shown tip text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardEvent(CryptoUtil event) {
        if (event != null) mRedpacketCount -= 1;
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops pending countdown and check callbacks so they do not run against a detached view;
        // the unregister pairs with the register in initView.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        EventBusHelper.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    /** 将悬浮球绑定到宿主生命周期，暂停时停止计时，恢复时继续 */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (mFloatView != null && lifecycleOwner != null) {
            mFloatView.bindLifecycle(lifecycleOwner.getLifecycle());
        }
        if (lifecycleOwner != null) {
            if (mLifecycleObserver != null) {
                lifecycleOwner.getLifecycle().removeObserver(mLifecycleObserver);
                mLifecycleObserver = null;
            }
            // Pausing sets mPause, which also makes countdownTick return early and
            // refreshVisibility hide the view.
            mLifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    mPause = true;
                    if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    mPause = false;
                    // mLastHideTime stays 0 until setData or a hide sets it, so nothing restarts
                    // on resume before data has arrived.
                    if (mRedpacketCount > 0 && mLastHideTime != 0) {
                        mHandler.removeCallbacksAndMessages(null);
                        // A countdown interrupted by pause continues from the remaining seconds
                        // without resetting the tip text; e.g. paused with 40 left, the tick one
                        // second later shows 0 min 40 s.
                        if (mCountdownSeconds > 0) {
                            setVisibility(VISIBLE);
                            if (mFloatView != null) mFloatView.setVisibility(VISIBLE);
                            mHandler.postDelayed(mCountdownRunnable, 1000);
                        } else {
                            // With no countdown left, either the cooldown has passed and a new
                            // show cycle starts, or the view stays hidden and polling resumes.
                            long elapsed = SystemClock.elapsedRealtime() - mLastHideTime;
                            if (elapsed >= mCooldownMs) refreshVisibility();
                            else hideAndReschedule();
                        }
                    }
                }

            };
            lifecycleOwner.getLifecycle().addObserver(mLifecycleObserver);
        }
    }

    /** 上层注入红包数量。数量大于 0 且冷却期已过时展示悬浮球并开启倒计时 */
    public void setData(int count) {
        // Zero or negative counts hide the view and cancel timers at once, leaving the stored hide
        // time untouched.
        if (count <= 0) {
            mRedpacketCount = 0;
            mHandler.removeCallbacksAndMessages(null);
            setVisibility(GONE);
            if (mFloatView != null) mFloatView.setVisibility(GONE);
            return;
        }
        // An unchanged positive count is ignored, so repeated calls do not restart a running
        // countdown.
        if (count == mRedpacketCount) return;
        mRedpacketCount = count;
        ServiceLocator.getInstance().checkLogin((Activity) getContext(),
                ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        // On first data the cooldown start is restored from MMKV. elapsedRealtime restarts at
        // boot, so a stored value ahead of now is not used; a zero or future value back-dates the
        // start by one cooldown, which lets the bubble show at once.
        if (mLastHideTime == 0) {
            long savedHideTime = MMKV.defaultMMKV()
                    .decodeLong(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), 0L);
            if (SystemClock.elapsedRealtime() >= savedHideTime && savedHideTime != 0) {
                mLastHideTime = savedHideTime;
            } else {
                mLastHideTime = SystemClock.elapsedRealtime() - mCooldownMs;
            }
        }
        // Example with the 180 s cooldown: hidden 100 s ago gives elapsed 100,000 ms, so
        // hideAndReschedule waits; hidden 200 s ago gives refreshVisibility.
        long elapsed = SystemClock.elapsedRealtime() - mLastHideTime;
        if (elapsed >= mCooldownMs) {
            refreshVisibility();
        } else {
            hideAndReschedule();
        }
    }

    /** 初始化视图、回调并注册事件订阅 */
    private void initView(Context context) {
        // Inflated with attachToRoot true, so the ids below resolve among this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_floating_redpacket, this, true);
        mFloatView = findViewById(R.id.float_view);
        mContainer = findViewById(R.id.ll_floating_rp);
        // Starts hidden; only setData or onResume can make it visible.
        setVisibility(GONE);
        if (mFloatView != null) mFloatView.setVisibility(GONE);
        mHandler = new Handler(Looper.getMainLooper());
        mCheckRunnable = this::checkExpired;
        mCountdownRunnable = this::countdownTick;
        // A tap on the container goes to openRewardTip, which hides the view and opens the tip
        // dialog.
        QfqFunctionUtil.setClickEvent(mContainer, this::openRewardTip);
        EventBusHelper.getInstance().register(this);
    }

    /** 隐藏并记录隐藏时间，作为下次展示的冷却起点 */
    private void resetState() {
        mHandler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
        if (mFloatView != null) mFloatView.setVisibility(GONE);
        mCountdownSeconds = 0;
        // Recorded on the elapsedRealtime clock and also written to MMKV, so setData can restore
        // the cooldown start for a new instance.
        mLastHideTime = SystemClock.elapsedRealtime();
        MMKV.defaultMMKV()
            .encode(ItemTypeProvider.decode(new byte[]{}, new byte[]{}),
                mLastHideTime);

    }

    /** 刷新倒计时文案，归零时隐藏并安排下次检查 */
    private void countdownTick() {
        // While paused the tick returns without reposting, which ends the chain until onResume
        // posts it again.
        if (mPause) return;
        if (mCountdownSeconds > 0) {
            // Example: 90 seconds left gives min 1 and sec 30 for the format.
            int min = mCountdownSeconds / 60;
            int sec = mCountdownSeconds % 60;
            TextView valueTv = findViewById(R.id.tv_floating_redpacket_time);
            valueTv.setText(String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), min, sec));
            // Decrementing after display means the values 90 down to 1 are shown, and the zero
            // pass hides the view about 90 s after the start.
            mCountdownSeconds--;
            mHandler.postDelayed(mCountdownRunnable, 1000);
        } else {
            // 倒计时结束，隐藏并安排下次检查
            resetState();
            long elapsed = SystemClock.elapsedRealtime() - mLastHideTime;
            // Right after resetState elapsed is about 0, so the first cooldown check comes about
            // 30 s later.
            long wait = elapsed <= 30_000L ? 30_000L - elapsed : 30_000L;
            mHandler.postDelayed(mCheckRunnable, wait);
        }
    }

    /** 查看奖励提示弹框 */
    private void openRewardTip() {
        // A tap counts as a hide, so the cooldown restarts from the tap time.
        resetState();
        getContext().startActivity(new Intent(getContext(), FloatingRedpacketRewardTipDialog.class));
    }


    /** 按当前数据状态刷新可见性；数量 > 0 且未暂停时展示 */
    private void refreshVisibility() {
        // Clears any pending check or tick so that only one countdown chain runs.
        mHandler.removeCallbacksAndMessages(null);

        boolean show = mRedpacketCount > 0 && !mPause;
        if (show) {
            TextView countdownTv = findViewById(R.id.tv_floating_redpacket_tip);
            countdownTv.setText(String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), mRedpacketCount));
            mCountdownSeconds = 90;
            // Posted without delay, so the first countdown value appears at once.
            mHandler.post(mCountdownRunnable);
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                if (mFloatView != null) mFloatView.setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
            if (mFloatView != null) mFloatView.setVisibility(GONE);
        }
    }

    /** 检查冷却期是否结束，结束则刷新可见性 */
    private void checkExpired() {

        long elapsed = SystemClock.elapsedRealtime() - mLastHideTime;

        // Reached from a delayed post in hideAndReschedule or countdownTick; once the cooldown is
        // met a new show cycle starts, otherwise the wait repeats.
        if (elapsed >= mCooldownMs) {
            mHandler.removeCallbacks(mCheckRunnable);
            refreshVisibility();
            return;
        }
        hideAndReschedule();
    }

    /** 隐藏并在最多 30s 后安排下次检查 */
    private void hideAndReschedule() {
        mHandler.removeCallbacksAndMessages(null);
        if (getVisibility() != GONE) {
            setVisibility(GONE);
            if (mFloatView != null) mFloatView.setVisibility(GONE);
        }
        long elapsed = SystemClock.elapsedRealtime() - mLastHideTime;
        long wait = 30_000L;
        // Waits until 30 s after the hide, or a full 30 s once that point has passed; e.g. elapsed
        // 10 s gives 20 s and elapsed 100 s gives 30 s, so checks fall every 30 s until the 180 s
        // cooldown is reached.
        if (elapsed <= 30_000L) {
            wait = 30_000L - elapsed;
        }
        mHandler.postDelayed(mCheckRunnable, wait);


    }

}
