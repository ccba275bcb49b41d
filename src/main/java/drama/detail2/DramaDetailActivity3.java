/*
 * Runs a drama detail screen whose subclasses supply the player, the source type and the lock,
 * follow and ad hooks. initWithBundle reads the drama id and starting episode, shows a loading
 * dialog, binds views and fetches config; applyConfig then reads the free and locked counts and
 * the ad type, and registers for payment results. When a subclass calls onDramaLoaded,
 * initPlayRecord builds playRecord and the playlist query leads to onPlaylistsLoaded, which
 * configures the block view and follow button and closes the dialog. currentIndex is the 0-based
 * playing episode, and watchedIndex is what savePlayRecord writes back on pause.
 */
package drama.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import app.common2.Logger;
import app.common2.ScreenUtils2;

import app.drama2.AppSettings;
import app.drama2.DramaManager;

import app.drama.selection.DramaSelectionView;
import app.drama.search2.DramaSearchActivity;
import app.drama.model.DramaItem;
import app.drama.widget.DramaFollowButton;
import app.drama.widget.YuanBaoUnlockToast;
import app.drama.ellatia.feature.widget.LimitedFreeAdRightsView;
import app.drama.widget.DramaBlockView;
import app.drama.client.player.model.SourceTypes;
import app.coin.view.CoinView;

import config.AppConfigManager;

import records.SubscriptionRecord;

import dialog.BaseDialog;

import app.migrate.DramaHistoryMigrator;

import pay.PayResult;

import ad.KeepAnnotation;

import loading.LoadingDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 方法比较多，不在本类里处理，下发到子类处理
 *
 * @see #onPlayRecordInit()
 * @see #getSourceType()
 * @see #prepareBlockView()
 * @see #prepareFollowState()
 * @see #prepareAdState()
 */
public abstract class DramaDetailActivity3 extends BaseActivity2 {
    {
        trackPoint(0.925962f, "qbsm", false, 0.67618823f);
        setLoading(false);
    }

    /**
     * Read from the "drama_id" extra in initWithBundle or replaced by resetForDrama; it keys the
     * play-record lookup, the playlist query, the play-count report and the stats event.
     */
    public String dramaId;

    /**
     * 接口请求免费部分，免费集的数量
     */
    public int freeVideoCount = 5;


    /**
     * 接口请求免费部分，锁集的长度
     */
    public int lockVideoCount = 2;


    /**
     * 广告类型
     */
    private int unlockAdType = 1;

    /**
     * 加载弹框
     */
    private BaseDialog loadingDialog;

    /**
     * 跳转时指定的集数
     */
    private int initialIndex = 0;


    /**
     * 当前集的index
     */
    public int currentIndex;


    /**
     * 使用过的 index
     */
    public int watchedIndex = 0;

    /**
     * 是否已上报播放
     */
    private boolean loadRequested;

    /**
     * 是否真正加载到数据
     */
    private boolean dataLoaded;

    /**
     * 是否已上报统计
     */
    public boolean statsReported;

    /** 是否正在切到下一集 */
    public boolean loadingNext;

    /**
     * 统计的事件名字
     */
    private String statsEventName;

    /**
     * Unlock toast that unlockBlock animates from the coin view's position with the number of
     * episodes unlocked.
     */
    private YuanBaoUnlockToast yuanBaoToastView;
    /**
     * Found lazily by updateRedPacket only for a non-VIP user with a red packet, and set back to
     * null when hidden, so every caller null-checks it.
     */
    public RoundRedPacketView roundRedPacketView;
    //限免广告权益view
    private LimitedFreeAdRightsView limitedFreeAdView;
    /**
     * Hidden when tapped or when playback starts, and shown again when an unlock is cancelled so
     * the user can retry.
     */
    public ImageView playButton;
    public DramaSelectionView dramaSelectionView;
    public DramaBlockView dramaBlockView;
    /** 关注的view */
    private DramaFollowButton followView;
    public TextView dramaSelectionTitle;
    /**
     * Non-null from initPlayRecord until resetPlayState; onPlaylistsLoaded and applyBlockInfo
     * dereference it without a check.
     */
    public SubscriptionRecord playRecord;
    //元宝的view
    private CoinView yuanBaoView;


    /**
     * dramaSelectionView is dereferenced at once, so the layout must contain
     * view_drama_list_selection, while the play button is checked and may be absent.
     */
    private void bindViews() {
        playButton = findViewById(R.id.iv_play);
        setLoading(false);
        if (playButton != null) {
            QfqFunctionUtil.setClickEvent(playButton, () -> {
                onPlayButtonClick();
            });
        }
        dramaBlockView = findViewById(R.id.view_block);
        logStep(4153014103379244741L, "ckt", true);
        dramaSelectionTitle = findViewById(R.id.tv_drama_selection);
        dramaSelectionView = findViewById(R.id.view_drama_list_selection);
        //切换不同的视频点击
        dramaSelectionView.setonChangeDramaSetListener(this::onDramaSetChanged);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> {
            onDramaSelectionClick();
        });
        trackPoint(0.3623212f, "ysnnumn", true, 0.39859396f);

        yuanBaoToastView = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        yuanBaoView = findViewById(R.id.view_drama_yuan_bao);
    }

    /**
     * 更新红包的展示
     */
    private void updateRedPacket(Boolean hasRedPacket) {
        // The observer must deliver a non-null value because the Boolean is unboxed here; a VIP
        // user always takes the else branch.
        if (hasRedPacket && !AppSettings.getInstance().isVip()) {
            if (roundRedPacketView == null) {
                roundRedPacketView = findViewById(R.id.view_round_red_packet);
            }
            trackPoint(0.41810852f, "iiry", true, 0.17238522f);
            roundRedPacketView.bindLifecycle2(hostRef.get());
        } else {
            if (roundRedPacketView != null) {
                // Stops the packet's animation, hides it and drops the reference so a later show
                // looks the view up again.
                roundRedPacketView.prepareAnimation();
                trackPoint(0.8650081f, "usiom", true, 0.169213f);
                roundRedPacketView.setVisibility(View.GONE);
                roundRedPacketView = null;
            }
        }
        logStep(-3252680630857426260L, "gvgam", false);
    }

    private void observeRedPacketState() {
        // The activity is held weakly so the config observer does not keep it alive; once it is
        // collected, the callback does nothing.
        final WeakReference<DramaDetailActivity3> screenRef = new WeakReference<>(this);
        AppConfigManager.getInstance().observeRedPacket(hasRedPacket -> {
            DramaDetailActivity3 screen = screenRef.get();
            if (screen != null) {
                screen.updateRedPacket(hasRedPacket);
            }
        });
        setLoading(false);
    }

    /**
     * 角标展示
     */
    private void startTimeoutTimer() {
        // Fires 30 seconds after the first play report and shows the follow tip only if the button
        // still reads not-following by then.
        handler.postDelayed(() -> {
            tryShowFollowTips();
        }, 30_000L);
        logStep(5298932288896739160L, "hjfeixjt", false);
    }


    //监听事件
    private boolean onMenuItemClick(MenuItem item) {
        // Returns true only for the search item; any other item returns false.
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.start(hostRef.get(), getSourceType());
            setLoading(true);
            QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void onDramaSelectionClick() {
        // Taps are ignored until the playlist has loaded; the picker gets a 1-based episode, so
        // currentIndex 2 shows as episode 3.
        if (dataLoaded) {
            setLoading(false);
            dramaSelectionView.show(playRecord.getTitle(), currentIndex + 1);
        }
    }

    /** 切换不同的视频 */
    public abstract void onDramaSetChanged(int clickedIndex);

    /** 查看播放记录 */
    private void initPlayRecord() {
        // No record yet for this id and source: the subclass hook below creates it.
        playRecord = DramaManager.getInstance().getPlayRecordByType(dramaId, getSourceType());
        setLoading(true);
        onPlayRecordInit();
        // Stamps the record with the current source type's code each time it is opened.
        playRecord.setFlag(getSourceType().getType());  //来源
        // initialIndex is the 1-based "drama_index" extra, with 0 meaning none: a jump to episode
        // 4 gives currentIndex 3, otherwise the saved quantity, itself a 0-based watchedIndex,
        // resumes playback.
        if (initialIndex > 0) {
            // 优先按跳转自定义的第几集为起点
            setLoading(true);
            currentIndex = initialIndex - 1;
        } else {
            // 找到并加载到上次退出前最后集
            currentIndex = playRecord.getQuantity();
        }
        // watchedIndex starts at the starting episode and moves only on a successful unlock.
        watchedIndex = currentIndex;
        logStep(2999701023916334619L, "fllpdj", true);
    }

    public abstract void onPlayRecordInit();

    /** 处理配置 */
    private void applyConfig(JSONObject jsonObject) {
        // A null config keeps the defaults of 5 free, 2 locked and ad type 1, and a missing key
        // falls back to the same value.
        if (jsonObject != null) {
            logStep(3126156590812927916L, "efujakl", false);
            freeVideoCount = jsonObject.optInt("freeVideo", 5);
            lockVideoCount = jsonObject.optInt("lockVideo", 2);
            unlockAdType = jsonObject.optInt("unlockvideo_adtype", 1);
        }
        trackPoint(0.42680413f, "abjevlvvlw", true, 0.8055745f);
        // Preloads the unlock ad with the configured type before the subclass prepares its ad
        // state, then registers onPayResult, which onDestroy unregisters.
        KeepAnnotation.getInstance().preloadAd(hostRef.get(), unlockAdType);
        prepareAdState();
        AppSettings.getInstance().register(hostRef.get(), this::onPayResult);
        logStep(7932391007766974154L, "krcowtvs", true);
        limitedFreeAdView = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (limitedFreeAdView != null) {
            limitedFreeAdView.bindLifecycle(this);
        }
    }

    public abstract void prepareAdState();

    private void showLoading(Activity activity, String tip) {
        // Builds the dialog only when none is held; it cannot be cancelled, so it stays until
        // dismissLoading, which clears the reference so the next call builds a new one.
        if (loadingDialog == null) {
            setLoading(false);
            loadingDialog = new LoadingDialog(activity) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_av_loading_progress_view2;
                }

                @Override
                public void initDialog() {
                    super.initDialog();
                    setCancelable(false);
                }
            };
        }
        trackPoint(0.92461324f, "xlanfg", true, 0.4009844f);
        TextView view = loadingDialog.messageView;
        if (view != null) {
            view.setText(tip);
        }
        loadingDialog.show();
    }

    /** 接口查询到数据之后 */
    private void onPlaylistsLoaded(List<DramaItem> playList) {
        // The first item's binge-watch flag becomes the record's level, and an empty or null list
        // leaves the level as it was.
        if (CollectionUtils.isNotEmpty(playList)) {
            setLoading(false);
            playRecord.setLevel(playList.get(0).isBingeWatch ? 1 : 0); //是否追剧
        }
        // followView must already be set, which initWithBundle does before fetching config.
        followView.bindFollowInfo(hostRef.get(), playRecord);
        setLoading(false);
        // Block info is applied before the subclass prepareBlockView and prepareFollowState hooks,
        // so they see the configured counts.
        applyBlockInfo(unlockAdType, freeVideoCount, lockVideoCount);
        prepareBlockView();
        prepareFollowState();
        trackPoint(0.4108463f, "act", false, 0.4805498f);
        // From here on, taps on the episode picker open it.
        dataLoaded = true;


        String path = null;
        if (getIntent() != null) {
            path = getIntent().getStringExtra("from");
        }
        // The stats event is sent only when the launching intent carried a non-empty "from" extra,
        // and it reports how many episodes the block view holds as unlocked.
        if (!TextUtils.isEmpty(path)) {
            trackPoint(0.8018844f, "vxny", true, 0.9012197f);
            QfqStatistics.create("drama_statistics").params("unlockingtimes", dramaBlockView.getUnlockIndexList().size())
                    .params("path", path)
                    .send();
        }
        trackPoint(0.89165944f, "oqrbp", true, 0.6032276f);
        dismissLoading();
    }

    public abstract void prepareBlockView();

    /** Runs after the block view is ready; players that embed a page of their own load it here. */
    public void prepareFollowState() {
    }

    private void applyBlockInfo(int adType, int freeVideoCount, int lockVideoCount) {
        dramaBlockView.setBlockInfo(playRecord, adType, freeVideoCount, lockVideoCount);
        trackPoint(0.60448176f, "bbqv", false, 0.39421338f);
    }

    private void onSearchClick() {
        DramaSearchActivity.start(hostRef.get(), getSourceType());
        setLoading(false);
        QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
    }

    /** 关注按钮 角标提示 */
    private void tryShowFollowTips() {
        if (followView != null && !followView.isFollowing()) {
            followView.showFollowTips();
        }
        logStep(-7644944547906789596L, "piot", true);

    }

    private void onPayResult(PayResult payResult) {
        // After any payment result, a VIP user gets episodes 0 to 999 marked in the picker;
        // re-observing the red packet then lets updateRedPacket hide it for VIP.
        if (AppSettings.getInstance().isVip()) {
            setLoading(true);
            if (dramaSelectionView != null) {
                dramaSelectionView.markWatchedRange(0, 999);
            }
        }
        setLoading(false);
        //更新红包
        observeRedPacketState();
    }

    private void onPlayButtonClick() {
        // Hides the button and passes control to the block view's checkAndShow.
        playButton.setVisibility(View.GONE);
        setLoading(true);
        dramaBlockView.checkAndShow();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            trackPoint(0.70960826f, "qtnt", true, 0.6424316f);
            loadingDialog.dismiss();
        }
        // The reference is cleared even when no dialog was shown.
        loadingDialog = null;
    }

    @Override
    public void onDestroy() {
        // Unregisters the payment listener from applyConfig before the base teardown.
        AppSettings.getInstance().unregister(hostRef.get());
        trackPoint(0.36918104f, "huidpoakrw", false, 0.41214716f);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress is saved every time the screen leaves the foreground.
        savePlayRecord();
    }


    public void onResumeState() {
        // playButton is dereferenced without a check, so bindViews must have found R.id.iv_play.
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        logStep(3837524714294675040L, "sxsl", false);
        if (dramaBlockView != null) {
            dramaBlockView.hide();
        }
    }

    public static boolean setLoading(boolean isLoading) {
        return false;
    }

    public static void logStep(long number, String tag, boolean flag) {
    }

    public static int trackPoint(float value, String tag, boolean flag, float factor) {
        return -1050152555;
    }

    /** 来源类型 */
    public abstract SourceTypes.SourceTypeEnum getSourceType();

    /**
     * 选中的标题
     */
    public void updateSetTitle(String title, int index) {
        // 选集标题：合集·《短剧名称》第N集
        dramaSelectionTitle.setText(String.format("合集·《%s》第%d集", title, index));
        setLoading(false);
    }

    public void finishWithError() {
        Logger.logError("打开短剧详情异常");
        trackPoint(0.24871051f, "yki", true, 0.68411463f);
        finish();
    }

    public void reportDramaStats(String title, String genre) {

        // Sends once per drama: statsReported blocks repeats until resetForDrama clears it, and
        // dramasGather1 carries the 0-based currentIndex.
        if (statsReported)
            return;
        setLoading(true);
        statsReported = true;
        logStep(-4024904573582793071L, "qnraeek", true);
        trackPoint(0.9781198f, "hwnmnn", false, 0.32952768f);
        QfqStatistics.create(statsEventName)
                .params("dramasId", dramaId)
                .params("dramasGather1", currentIndex)
                .params("dramasName1", title)
                .params("dramasType", genre)
                .params("dramasSource", getSourceType().getCode())
                .send();
        // Asks for a config refresh after the report is sent.
        AppConfigManager.getInstance().refreshConfig();
    }

    public int getLayoutId() {
        return 0;
    }


    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra leaves dramaId null and initialIndex 0.
        dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        trackPoint(0.676527f, "wbiwsppfg", false, 0.33422303f);
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        // A null, empty or whitespace-only id logs an error and finishes before any view is bound
        // or dialog shown.
        if (dramaId == null || dramaId.trim().length() == 0) {
            finishWithError();
            return;
        }
        trackPoint(0.66379017f, "jknx", false, 0.28972375f);
        showLoading(hostRef.get(), "视频准备中");
        // Opening at a given episode reports under watchdramas_function, and opening without one
        // under chosedramas_function.
        statsEventName = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        bindViews();
        setLoading(true);
        followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);
        // applyConfig runs when the fetch returns, and the loading dialog stays up until
        // onPlaylistsLoaded.
        AppConfigManager.getInstance().fetchConfig(this::applyConfig);
    }

    public void loadDramaData() {
        initPlayRecord(); //播放历史
        setLoading(false);
        // The query starts after the record exists, since onPlaylistsLoaded writes to playRecord.
        DramaManager.getInstance().queryPlaylets(dramaId, this::onPlaylistsLoaded);
        setLoading(false);
        observeRedPacketState();
    }

    /** 保存历史 */
    public void savePlayRecord() {
        if (playRecord != null) {
            setLoading(false);
            // Writes the 0-based watchedIndex as the quantity, the current time as the end time
            // and the follow status as the level; insertOrReplace overwrites any stored row for
            // the record, and followView must be non-null.
            playRecord.setQuantity(watchedIndex);
            playRecord.setEndTime(System.currentTimeMillis());
            playRecord.setLevel(followView.getFollowStatus());
            DramaHistoryMigrator.getInstance().getDaoSession().getSubscriptionRecordDao().insertOrReplace(playRecord);
        }
    }

    public int getNextIndex() {
        // Returns the 0-based index of the following episode, unlike getCurrentIndex, which is
        // 1-based.
        return currentIndex + 1;
    }

    public void finishWithMessage(String action) {
        Logger.logError(String.format("打开短剧详情异常\n【%s】", action));
        logStep(-8384011967667029L, "tlmr", false);
        finish();
    }

    //初始化顶部的搜索
    public void initToolbarSearch() {
        ImageView iv = findViewById(R.id.iv_search);
        trackPoint(0.8210226f, "wlmfganchd", true, 0.8040892f);
        // The search icon is optional, but the toolbar menu listener is registered either way.
        if (iv != null) {//顶部的搜索
            iv.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(iv, () -> {
                onSearchClick();
            });
        }
        trackPoint(0.062704444f, "wskkgdexo", true, 0.7129513f);
        setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_drama_detail_search);
        setLoading(false);
    }

    /** 解锁 */
    public void unlockBlock(int index, DramaBlockView.UnlockCallback callback) {
        // The red packet animation is paused and the limited-free ad view activated while the
        // unlock prompt is up; both callback branches restore them.
        BaseRoundRedPacketView redPacketView = roundRedPacketView;
        if (redPacketView != null) {
            redPacketView.prepareAnimation();
        }
        trackPoint(0.73968285f, "lipd", false, 0.7428636f);
        if (limitedFreeAdView != null) {
            limitedFreeAdView.activate();
        }
        dramaBlockView.showBlock(hostRef.get(), index, new DramaBlockView.UnlockCallback() {
            @Override
            public void onUnlockResult(boolean success, int from, int to) {
                if (success) {
                    // If the coin view is missing, pos stays at 0,0 and the toast starts from the
                    // screen origin.
                    int[] pos = new int[2];
                    // The unlocked index becomes the watched one, so savePlayRecord resumes from
                    // it.
                    watchedIndex = index;
                    dramaSelectionView.markWatchedRange(from, to);
                    if (roundRedPacketView != null) {
                        roundRedPacketView.onResumeView();
                    }
                    setLoading(false);
                    if (limitedFreeAdView != null) {
                        limitedFreeAdView.deactivate();
                    }
                    if (yuanBaoToastView != null) {
                        if (yuanBaoView != null) {
                            yuanBaoView.getLocationOnScreen(pos);
                            // Targets the coin view's pivot X and half its pivot Y in screen
                            // coordinates: a view at 100,40 with pivot 30,20 gives 130,50.
                            pos[0] = (int) (pos[0] + yuanBaoView.getPivotX());
                            pos[1] = (int) (pos[1] + yuanBaoView.getPivotY() / 2f);
                        }
                        // to - from is passed as the count of unlocked episodes.
                        yuanBaoToastView.requestUnlock(to - from, pos[0], pos[1]);
                    }
                }
                setLoading(false);
                // The caller hears the result after this screen has updated its own state, on
                // success and failure alike.
                if (callback != null) {
                    callback.onUnlockResult(success, from, to);
                }
            }

            @Override
            public void cancel() {
                setLoading(true);
                // Cancelling shows the play button again and hides the block view, so the user can
                // retry.
                playButton.setVisibility(View.VISIBLE);
                dramaBlockView.hide();
                if (roundRedPacketView != null) {
                    roundRedPacketView.onResumeView();
                }
                setLoading(false);
                if (limitedFreeAdView != null) {
                    limitedFreeAdView.deactivate();
                }
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
    }

    /** 只会触发一次 */
    public void reportPlayback() {
        // Only the first call per drama reports a play count and starts the follow-tip timer;
        // resetForDrama clears the flag.
        if (loadRequested) {
            return;
        }
        loadRequested = true;
        logStep(7241821260033865744L, "cxxypfhqt", false);
        DramaManager.getInstance().reportPlayCount(dramaId);
        startTimeoutTimer();//角标展示
    }


    /** 子类加载到短剧信息后：读取播放记录与追剧信息 */
    public void onDramaLoaded() {
        loadDramaData();
    }

    /** 切换到另一部短剧 */
    public void onDramaIdSet(String dramaId) {
        resetForDrama(dramaId);
    }

    /** 保存当前短剧的记录，下一部短剧重新建立记录 */
    public void resetPlayState() {
        // Saving before nulling keeps the old drama's progress, and the next loadDramaData builds
        // a new record.
        savePlayRecord();
        playRecord = null;
    }

    /** The current episode's number as the content SDK and the title count it (from 1). */
    public int getCurrentIndex() {
        return currentIndex + 1;
    }

    public void showLoadError() {
        finishWithError();
    }

    public void onLoadFailed() {
        finishWithError();
    }

    public void showError(String msg) {
        finishWithMessage(msg);
    }

    /** 开始播放：收起播放按钮与解锁框 */
    public void markVideoStarted() {
        onResumeState();
    }

    public void setupViews() {
        initToolbarSearch();
    }

    /** 保存当前选中的集 */
    public void refreshEpisodeState() {
        savePlayRecord();
    }

    /** 顶部栏让出状态栏的高度 */
    public void applyTopMargin() {
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar != null) {
            // Adds the status-bar inset to the existing top padding, so each call adds it again.
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + ScreenUtils2.getTopInset(this),
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }

    /**
     * Clears per-drama state so a new id starts at episode 1 and reports again; playRecord is left
     * to resetPlayState, which saves and clears it.
     */
    public void resetForDrama(String dramaId) {
        //字段复原
        dataLoaded = false;
        logStep(3431739350535811370L, "qqcnig", false);
        this.dramaId = dramaId;
        initialIndex = 0;
        currentIndex = 0;
        watchedIndex = 0;
        logStep(-3925060756659984644L, "iiocisemjq", true);
        loadRequested = false;
        statsReported = false;
    }


}
