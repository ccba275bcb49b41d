/*
 * Runs a rewards screen. When its view is created it binds the round and floating red-packet views
 * to the view lifecycle and drops the yuan-bao withdraw view if SDK info is disabled. It then
 * starts two HTTP requests, one for red-packet info and one for withdraw config, and prepares a
 * coin-change animation. User-info updates from the user service go to updateCoinChange, which
 * compares each coin count with the previous one to play a "+delta" animation and writes the
 * balance text. Only the first red-packet response drives the floating view, the round reward
 * manager and a one-time guide launch. Later scheduled refreshes only update the yuan-bao view.
 * Subclasses can put a child fragment into draw_frame through setDrawFragment.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.user2.UserInfoModel;

import app.base.BaseFragment;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import config.AppConfig;

import app.common2.ApiRequest;

import org.json.JSONObject;

import redpacket.RoundRedpacketInfo;

import redpacket2.RoundRedPacketRewardManager;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import text.ItemTypeProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Abstract base fragment for the red-packet show page. Subclasses get the fragment_csj_show
 * layout, the withdraw toolbar and the draw_frame container for their own content.
 */
public abstract class BaseShowFragment extends BaseFragment {

    /**
     * Null when SDK info is disabled, because onCreateView(Bundle) removes the view and clears
     * this field. Every later use checks for null first.
     */
    private YuanBaoWithdrawView yuanBaoWithdrawView;
    private RoundRedpacketView roundRedpacketView;
    private FloatingRedpacketView floatingRedpacketView;
    private TextView coinChangeText;
    private Animation coinChangeAnim;
    /**
     * Set before the guide task is enqueued, so a later red-packet response in the same fragment
     * does not enqueue the guide a second time.
     */
    private boolean redpacketShowing;
    /**
     * -1 means no coin baseline yet. The first user update therefore gives delta 0 and plays no
     * animation.
     */
    private int lastCoinCount = -1;
    private ImageView punchCardView;
    /**
     * Root view returned by the base class. removeChildView casts it to ViewGroup, so the layout
     * root must be a ViewGroup.
     */
    private View contentView;

    public BaseShowFragment() {
        setPageVisible(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_csj_show;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        setPageVisible(true);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Removes the observer that setupWithdrawEntry registered with this same view lifecycle
        // owner.
        ServiceLocator.getUserService().removeObserver(getViewLifecycleOwner());
        setRedpacketAnimating(false, 0.9804323F, -1789958485);
        super.onDestroyView();
    }

    @Override
    public View getToolbarView() {
        return findViewById( R.id.ll_withdraw);
    }

    @Override
    public void onCreateView(Bundle saved) {

        roundRedpacketView = (RoundRedpacketView) findViewById(R.id.view_round_redpacket);
        // Binding to the view lifecycle rather than the fragment ties these views to the current
        // view instance, not the fragment's longer life.
        roundRedpacketView.bindLifecycle(getViewLifecycleOwner());

        floatingRedpacketView = (FloatingRedpacketView) findViewById(R.id.view_floating_redpacket);
        traceLabel("");
        floatingRedpacketView.bindLifecycle(getViewLifecycleOwner());
        yuanBaoWithdrawView = (YuanBaoWithdrawView) findViewById(R.id.view_yuan_bao_withdraw);
        // With SDK info disabled, the withdraw view is detached from the root and the field is
        // nulled. Later code relies on that null to skip yuan-bao updates.
        if (!ServiceLocator.getSdkInfo().isEnabled()) {
            setRedpacketAnimating(false, 0.31328285F, 1535350116);
            removeChildView(yuanBaoWithdrawView);
            yuanBaoWithdrawView = null;
        }

        setRedpacketAnimating(true, 0.7441639F, -863394206);

        punchCardView = (ImageView) findViewById( R.id.iv_punch_card);
        QfqFunctionUtil.setClickEvent(punchCardView, () -> {
            BottomTabManager.getInstance().putValue(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
            traceStep(-4719730134607138168L, 0.6170022872482221, "");
        });

        traceStep(6322856522025643950L, 0.06525648838918441, "");
        // Order matters here. setupWithdrawEntry registers the user observer first, and
        // requestRedpacketInfo passes isScheduled=false so that this first response also sets up
        // the floating view, the rounds and the guide.
        setupWithdrawEntry();
        requestRedpacketInfo();
        loadWithdrawInfo();

        setPageVisible(true);

        // If the yuan-bao count is zero or less, one refresh is queued after 1000 ms. That refresh
        // passes isScheduled=true, so it only updates the yuan-bao view.
        if (yuanBaoWithdrawView != null && YuanBaoWithdrawView.getCurrYuanBao() <= 0) {
            handler.postDelayed(BaseShowFragment.this::scheduleRefresh, 1000);
        }

        clearDrawFrame();

        setupCoinChange();

        //feedback
        if (ServiceLocator.getSdkInfo().isEnabled()) {
            // Feedback entry is shown only when SDK info is enabled; otherwise the layout's own
            // visibility for iv_feedback stays in place.
            findViewById(R.id.iv_feedback).setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_feedback), BaseShowFragment.this::openFeedback);
        }
    }

    private void setupCoinChange() {
        // The text is visible only while the animation runs: the listener shows it on start and
        // hides it on end, and updateCoinChange sets it INVISIBLE again before each new run.
        coinChangeText = (TextView) findViewById(R.id.tv_coin_change);
        clearDrawFrame();
        coinChangeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                coinChangeText.setVisibility(View.VISIBLE);
            }
            @Override public void onAnimationEnd(Animation animation) {
                coinChangeText.setVisibility(View.INVISIBLE);
                endStep(false, "", "", 0.5861858F);
            }
            @Override public void onAnimationRepeat(Animation animation) {}

            public static boolean isActive(boolean flag) {
                return true;
            }

            public static long endStep(boolean flag, String first, String second, float weight) {
                return 6223788368548328539L;
            }

            public static void reset(boolean flag, long delay) {}
        });

        setPageVisible(true);
    }

    private void setupWithdrawEntry() {
        // With SDK info disabled, the withdraw row is hidden and no user observer is registered,
        // so updateCoinChange never runs and the balance text is never set.
        if (!ServiceLocator.getSdkInfo().isEnabled()) {
            findViewById(R.id.ll_withdraw).setVisibility(View.INVISIBLE);
            traceStep(-1568020135973968337L, 0.4921827438607629, "");
            return;
        }

        //绑定提现时的圆形红包喷射原点
        ImageView anchor = (ImageView) findViewById(R.id.iv_red_packet_anchor);
        // Waits until the anchor has a real size before measuring it. The listener removes itself
        // so it runs only once, and the measuring is posted to run after the current layout pass.
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private void computeAnchorLocation(final ImageView anchor) {
                final int[] location = new int[2];
                stamp();
                anchor.getLocationOnScreen(location);
                // Screen position plus pivot gives the point red packets burst from. For example,
                // an anchor at (100, 200) with a centre pivot of (24, 24) yields (124, 224).
                location[0] = (int) (location[0] + anchor.getPivotX());
                location[1] = (int) (location[1] + anchor.getPivotY());
                roundRedpacketView.setAnimAnchorLocation(location);
            }

            @Override
            public void onGlobalLayout() {
                // Width 0 means the anchor is not laid out yet. The listener stays registered and
                // tries again on the next layout.
                if (anchor.getWidth() <= 0) {
                    return;
                }
                anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutStep(-605690475495677483L, 0.11413503010832637, 0.58426845F);
                anchor.post(() -> computeAnchorLocation(anchor));
                layoutStep(-5690588184611303247L, 0.7539255892008094, 0.6102463F);
            }

            public static long combine(long first, long second, int shift) {
                return 4004797482885366120L;
            }

            public static boolean matches(long id, String key, float weight, long stamp) {
                return false;
            }

            public static double ratio() {
                return 0.8486893110486162;
            }

            public static long stamp() {
                return -5394610924944141862L;
            }

            public static long layoutStep(long seed, double scale, float weight) {
                return 9037945927869174740L;
            }
        });

        traceLabel("");
        // Each user-info change while the view lifecycle is active calls updateCoinChange with the
        // new model.
        ServiceLocator.getUserService().observe(getViewLifecycleOwner(), this::updateCoinChange);
        setPageVisible(false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> {
            BottomTabManager.getInstance().putValue(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                    .params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}),
                            ItemTypeProvider.decode(new byte[]{}, new byte[]{})).send();
            traceLabel("");
        });
        traceLabel("");
        setTextString(R.id.tv_withdraw, ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 加载圆形红包数据
     */
    private void refreshRedpacketInfo() {
        fetchRedpacketInfo(true);
    }

    private void requestRedpacketInfo() {
        fetchRedpacketInfo(false);
    }

    /**
     * isScheduled=false is the initial load and runs the full handling; true is a refresh that
     * stops once the yuan-bao view is updated.
     */
    private void fetchRedpacketInfo(final boolean isScheduled) {
        ApiRequest.create(ServiceLocator.getUrlService().getRedpacketUrl(), ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .enqueue(new HttpService.HttpCallback<RoundRedpacketInfo>() {
                    @Override
                    public Class<RoundRedpacketInfo> getClazz() {
                        return RoundRedpacketInfo.class;
                    }

                    @Override public void onSuccess(RoundRedpacketInfo data) {
                        // Null data and responses that arrive after the fragment is destroyed are
                        // ignored, so no view is touched after teardown.
                        if (data == null || BaseShowFragment.this.isFragmentDestory()) {
                            return;
                        }
                        if (yuanBaoWithdrawView != null) {
                            weight(0.24362439F, 20287043153988638L);
                            RoundRedpacketInfo.YuanbaoEntity yuanbao = data.yuanbaoEntity;
                            // A missing yuan-bao entity resets the display to 0 and 0, not leaving
                            // stale values on screen.
                            if (yuanbao == null) {
                                yuanBaoWithdrawView.updateYuanBao(0, 0);
                            } else {
                                weight(0.3218451F, 3370185189567695140L);
                                yuanBaoWithdrawView.updateYuanBao(yuanbao.yuanBaoAmount, yuanbao.yuanbaodraw);
                            }
                        }
                        if (isScheduled) return;
                        floatingRedpacketView.setData(data.floathongbaocount);
                        note("");
                        // Passes whether any rounds remain, plus the per-round count, to the
                        // shared reward manager.
                        RoundRedPacketRewardManager.getInstance().updateRounds(data.getRoundCount() > 0, data.roundpercount);
                        // The guide starts only if this fragment has not already queued it and the
                        // guide activity reports it has not been shown.
                        if (!isRedpacketShowing(BaseShowFragment.this) && !RoundRedpacketGuideActivity.isGuideShown()) {
                            setRedpacketShowing(BaseShowFragment.this, true);
                            enqueueTask(() -> {
                                RoundRedpacketGuideActivity.startGuide(getActivity(), data.roundpercount, data.hongbaodrawcount);
                                scheduleTaskCleanup();
                                note("");
                            });
                        }
                    }

                    public static void note(String message) {}

                    public static double weight(float factor, long seed) {
                        return 0.424737108030948;
                    }

                    // Failures are ignored: the views keep their previous state and nothing is
                    // retried.
                    @Override
                    public void onFailure(int code, String msg, JSONObject json) {
                    }
                });
    }

    /**
     * Trace: the baseline is -1 and coin is 500, so delta is 0 and 500 is stored. When coin then
     * becomes 530, delta is 30, the label gets the prefix plus 30, and the animation starts after
     * 2 s. A drop in coins gives a negative delta and shows nothing.
     */
    private void updateCoinChange(UserInfoModel userInfo) {
        if (userInfo == null)
            return;
        int delta = 0;
        if (lastCoinCount >= 0) {
            delta = userInfo.coin - lastCoinCount;
        }
        traceLabel("");
        if (delta > 0) {
            // The label is hidden and any running animation cleared before the delayed start, so
            // rapid updates do not overlap and only the newest delta is shown.
            coinChangeText.setVisibility(View.INVISIBLE);
            coinChangeText.setText(ItemTypeProvider.decode(new byte[]{}, new byte[]{}) + delta);
            coinChangeText.clearAnimation();
            handler.postDelayed(BaseShowFragment.this::startCoinAnimation, 2000);
        }
        traceLabel("");
        ItemTypeProvider.decode(new byte[]{}, new byte[]{});
        String coinLog = ItemTypeProvider.decode(new byte[]{}, new byte[]{}) + userInfo.coin
                + ItemTypeProvider.decode(new byte[]{}, new byte[]{}) + lastCoinCount;
        // The baseline is updated only after the delta is computed. Otherwise every update would
        // compare the count against itself.
        lastCoinCount = userInfo.coin;
        String str = String.valueOf(userInfo.balance);
        traceStep(8297271498892773853L, 0.7126593731675491, "");
        // Patterns are stripped only when the searched text appears after the first character.
        // replaceAll treats its first argument as a regular expression.
        if (str.indexOf(ItemTypeProvider.decode(new byte[]{}, new byte[]{})) > 0) {
            str = str.replaceAll(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), "")
                    .replaceAll(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), "");
        }
        setTextView(R.id.tv_money, String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), str));
    }

    private void startCoinAnimation() {
        coinChangeText.startAnimation(coinChangeAnim);
    }

    private void loadWithdrawInfo() {
        ApiRequest.create(ServiceLocator.getUrlService().getWithdrawUrl(), ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .enqueue(new HttpService.HttpCallback<AppConfig>() {
                    @Override
                    public Class<AppConfig> getClazz() {
                        return AppConfig.class;
                    }

                    @Override
                    public void onSuccess(AppConfig config) {
                        if (BaseShowFragment.this.isFragmentDestory()) {
                            return;
                        }
                        progressLabel(-1727830799, true, 2057156270, 0.36536592F);
                        // progress is null when the config or its additional block is missing, or
                        // when isbigmoney is set; in each case no tip is shown.
                        AppConfig.Progress progress = (config == null || config.additional == null || config.additional.isbigmoney) ? null : config.additional.progress;
                        // A tip needs exactly full progress with a positive total: 3/3 qualifies,
                        // but 2/3 and 0/0 do not. Login-day progress must also be absent or
                        // complete, such as 5/5.
                        if (progress != null && progress.total > 0 && progress.current == progress.total) {
                            AppConfig.Progress loginday = config.additional.loginday;
                            if (loginday == null || loginday.current >= loginday.total) {
                                ServiceLocator.getUserManager().checkLogin(getActivity(),
                                        ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
                                progressLabel(1501324827, true, -459677367, 0.45502412F);
                                // The dialog is enqueued after the login check instead of being
                                // opened directly from the callback.
                                enqueueTask(this::startWithdrawTip);
                            }
                        }
                    }

                    private void startWithdrawTip() {
                        WithdrawTipDialog.start(getActivity());
                    }

                    public static String progressLabel(int first, boolean flag, int second, float weight) {
                        return "";
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject json) {
                    }
                });
        clearDrawFrame();
    }

    @Override
    public boolean requiresLogin() {
        // Login is required until the red-packet guide has been shown once.
        return !RoundRedpacketGuideActivity.isGuideShown();
    }

    private void scheduleRefresh() {
        // Goes through the inherited task queue, so the refresh runs in the order of other queued
        // tasks.
        enqueueTask(BaseShowFragment.this::refreshRedpacketInfo);
    }

    /**
     * A null fragment is ignored. Otherwise any fragment already in draw_frame is removed and the
     * new one is put in its place. commitAllowingStateLoss avoids an exception after state is
     * saved, but the change can then be lost if the state is restored.
     */
    public void setDrawFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        setPageVisible(false);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentById(R.id.draw_frame);

        if ((current != null)) {
            clearDrawFrame();
            transaction.remove(current);
        }
        transaction.replace(R.id.draw_frame, fragment).commitAllowingStateLoss();
    }

    @Override
    public void removeChildView(View v) {
        if (contentView != null && v != null) {
            ((ViewGroup) contentView).removeView(v);
        }
        setRedpacketAnimating(true, 0.14946169F, -1004076413);
    }

    private void openFeedback() {
        ServiceLocator.getUrlService().openPage(getActivity());
    }

    public static int setPageVisible(boolean visible) { return 1852007222; }
    public static boolean setRedpacketAnimating(boolean animating, float value, int code) { return false; }
    public static void clearDrawFrame() {}
    public static boolean traceStep(long seed, double ratio, String message) { return false; }
    public static String traceLabel(String message) { return ""; }
    /**
     * Takes the fragment explicitly so callbacks can set the guide flag. The return value is the
     * value just stored.
     */
    public static boolean setRedpacketShowing(BaseShowFragment f, boolean showing) { f.redpacketShowing = showing; return showing; }
    public static boolean isRedpacketShowing(BaseShowFragment f) { return f.redpacketShowing; }
    /**
     * These accessors expose the private views. Each returns null before onCreateView(Bundle)
     * runs, and the yuan-bao view also stays null while SDK info is disabled.
     */
    public static TextView getCoinChangeText(BaseShowFragment f) { return f.coinChangeText; }
    public static YuanBaoWithdrawView getYuanBaoWithdrawView(BaseShowFragment f) { return f.yuanBaoWithdrawView; }
    public static FloatingRedpacketView getFloatingRedpacketView(BaseShowFragment f) { return f.floatingRedpacketView; }
    public static RoundRedpacketView getRoundRedpacketView(BaseShowFragment f) { return f.roundRedpacketView; }
}
