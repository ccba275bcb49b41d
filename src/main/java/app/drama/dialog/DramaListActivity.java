/*
 * Hosts a short-drama tube page from the content SDK for one content id taken from the launch
 * intent, and gates locked episodes behind a reward dialog. initWithBundle reads the id, loads the
 * config for free-episode count, unlock count and ad type, and builds the page params from those
 * fields. It then attaches the page fragment, shows the tab red-packet widget and registers an
 * application-wide lifecycle callback. That callback injects a floating red-packet view into the
 * SDK's episode detail activity when it starts, and forgets the view when that activity is
 * destroyed. When the SDK asks for an unlock, showRewardDialog shows DramaBlockDialog, and both
 * confirm and cancel end in handleRewardResult, which answers the SDK's RewardCallback.
 */
package app.drama.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.drama.lovebrush.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import app.client.core.ui.base.BaseActivity2;

import callbacks.ActivityLifecycleAdapter;

import config.AppConfigManager;

import listener.KsPageListener;
import listener.KsVideoListener;

import ad.KeepAnnotation;

import ui.ToastUtil;

import app.sdk2.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * 快手tube列表
 */
public class DramaListActivity extends BaseActivity2 {
    private DramaBlockDialog rewardDialog;
    private KsTubePage tubePage;
    private RoundRedPacketView tabRedPacketView;
    /**
     * Ad type passed to requestReward when unlocking; it comes from config key unlockvideo_adtype
     * and falls back to 1.
     */
    private int unlockAdType;
    private KSTubeParam param;
    /**
     * Red-packet view injected into the episode detail activity. While it is non-null,
     * addRedPacketView returns early, so each detail instance gets at most one view;
     * onActivityDestroyed resets it to null.
     */
    private RoundRedPacketView redPacketView;
    private ActivityLifecycleAdapter callback;
    /**
     * freeVideo and lockVideo are written by initConfig and read by buildParam as the SDK's free
     * episode count and per-unlock episode count, with defaults 5 and 2.
     */
    private int freeVideo;
    private int lockVideo;


    /**
     * The id travels as the long extra "ksContentId"; initWithBundle finishes the activity for any
     * id of 0 or below.
     */
    public static void start(Context context, long ksId) {


        Intent dramaIntent = new Intent(context, DramaListActivity.class)
                .putExtra("ksContentId", ksId);
        context.startActivity(dramaIntent);
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // A missing intent or a missing extra both yield 0, so the check below closes the screen
        // before any SDK work starts; negative ids are rejected the same way.
        long contentId = getIntent() == null ? 0L : getIntent().getLongExtra("ksContentId", 0L);
        if (contentId <= 0) {
            finish();
            return;
        }
        // Config is requested before loadPage because buildParam reads freeVideo and lockVideo.
        // They hold the config values only if loadConfig's callback has already run by the time
        // buildParam is called.
        initConfig();

        loadPage(contentId);

        showRedPacket();

        registerCallback();
    }

    private void registerCallback() {
        callback = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                // Only the SDK's episode detail screen is matched, by comparing its local class
                // name with that class's full name. Clearing the reference lets the next started
                // detail instance receive a fresh red-packet view.
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    redPacketView = null;
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                // onActivityStarted fires each time the detail screen becomes visible again; the
                // null check in addRedPacketView stops a second view from being added. A failed
                // cast is swallowed, so that activity simply gets no view.
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        addRedPacketView(fragmentActivity);
                    } catch (Exception e) {
                    }
                }
            }
        };
        // The callback is registered on the Application so it sees activities the SDK launches,
        // not only this one; onDestroy must unregister it.
        getApplication().registerActivityLifecycleCallbacks(callback);
    }

    private void showRedPacket() {
        // The tab red packet is bound only when SDK info reports enabled; otherwise
        // tabRedPacketView stays null.
        if (ServiceLocator.getSdkInfo().isEnabled()) {
            tabRedPacketView = findViewById(R.id.view_round_red_packet);
            tabRedPacketView.bindLifecycle2(activityRef.get());
        }
    }

    private void initConfig() {
        AppConfigManager.getInstance().loadConfig((jsonObject)->{
            if (jsonObject != null) {
                // optInt applies the default per missing key, and a null config uses the same
                // defaults: 5 free episodes, 2 episodes per unlock, ad type 1.
                freeVideo = jsonObject.optInt("freeVideo", 5);
                lockVideo = jsonObject.optInt("lockVideo", 2);
                unlockAdType = jsonObject.optInt("unlockvideo_adtype", 1);
            } else {
                freeVideo = 5;
                lockVideo = 2;
                unlockAdType = 1;
            }
        });
    }

    private void loadPage(long contentId) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager, tubePage stays null, so no listeners or fragment are set up and
        // onDestroy skips destroy.
        tubePage = loadManager == null ? null : loadManager.loadTubePage(new KsScene.Builder(contentId).build(), buildParam());
        if (tubePage != null) {
            tubePage.setPageListener(new KsPageListener());
            tubePage.setVideoListener(new KsVideoListener(contentId));
            tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
                @Override
                public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {
                }

                @Override
                public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                    // The SDK calls this per episode to decide whether to block it; the answer is
                    // the episode's own lock flag.
                    return contentItem.tubeData.isLocked();
                }

                @Override
                public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                    // The SDK waits on rewardCallback; the dialog's confirm and cancel paths each
                    // end in onRewardArrived or onRewardFail.
                    showRewardDialog(activity, contentItem, rewardCallback);
                }
            });
            // The SDK page's fragment is placed into ks_tube_page_container of this activity's
            // layout.
            QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "pvxx7");
        }
    }

    private void addRedPacketView(FragmentActivity activity) {
        try {
            if (redPacketView != null) {
                return;
            }
            // The first child of the content frame, when it is a ViewGroup, is the activity's own
            // layout root. The view is added there so it overlays that layout; otherwise the
            // content frame itself is used.
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup realContentView = null;
            if (contentView.getChildCount() > 0) {
                View childRoot = contentView.getChildAt(0);
                if (childRoot instanceof ViewGroup) {
                    realContentView = (ViewGroup) childRoot;
                }
            }
            if (realContentView == null) {
                realContentView = contentView;
            }
            if (realContentView != null) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                redPacketView = new RoundRedPacketView(activity);
                redPacketView.setLayoutParams(layoutParams);
                // Elevation 1 draws the view above siblings with lower elevation.
                redPacketView.setElevation(1);
                realContentView.addView(redPacketView, layoutParams);
                redPacketView.bindLifecycle2(activity);
                // The Y offset of 80dp from the parent's top is set in a posted runnable, so it
                // runs after the view has been attached.
                redPacketView.post(() -> redPacketView.setY(QfqDensityUtil.dip2px(activity, 80)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Stores the built params in the field param as well as returning them; the user id and
     * nickname come from the current user info.
     */
    public KSTubeParam buildParam() {
        param = KSTubeParam.obtain().setFreeEpisodeCount(freeVideo).setUnlockEpisodeCount(lockVideo);
        param.setShowTitleBar(true);
        param.setUserId(ServiceLocator.getUserService().getUserInfo().memberId);
        param.setUserName(ServiceLocator.getUserService().getUserInfo().nickname);
        return param;
    }

    private void showRewardDialog(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        // Each unlock request creates a new dialog and replaces the field, so handleRewardResult
        // dismisses only the latest dialog.
        rewardDialog = new DramaBlockDialog();
        rewardDialog.setListener(new DramaBlockDialog.Listener() {
            @Override
            public void confirm() {
                // requestReward reports success and a message; only the success flag affects the
                // outcome.
                KeepAnnotation.getInstance().requestReward(activity, unlockAdType, (aBoolean, s) -> {
                    handleRewardCallback(contentItem, rewardCallback, aBoolean, s);
                });
            }

            private void handleRewardCallback(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback, boolean success, String msg) {
                handleRewardResult(success, contentItem, rewardCallback);
            }

            @Override
            public void cancel() {
                handleRewardResult(false, contentItem, rewardCallback);
            }

        });
        // The cast assumes the activity the SDK passes in is a FragmentActivity.
        rewardDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    private void handleRewardResult(boolean success, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        if (success) {
            // The dialog is dismissed only on success, using the state-loss-tolerant variant,
            // before the SDK is told the reward arrived.
            if (rewardDialog != null) {
                rewardDialog.dismissAllowingStateLoss();
            }
            rewardCallback.onRewardArrived();
            // The toast shows the unlock count reported by the episode's tube data, for example
            // "恭喜解锁2集剧集" when that count is 2.
            ToastUtil.show("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            // Cancel and a failed reward ad both report failure code 2.
            rewardCallback.onRewardFail(2);
        }
    }

    @Override
    public void onDestroy() {
        // A statistics event is sent on every destroy, whatever the reason for leaving.
        QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        if (callback != null && getApplication() != null) {
            getApplication().unregisterActivityLifecycleCallbacks(callback);
        }

        super.onDestroy();
        // The SDK page is destroyed after super.onDestroy.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

}
