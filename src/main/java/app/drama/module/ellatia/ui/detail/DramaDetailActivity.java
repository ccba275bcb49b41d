/*
 * Runs a short-drama player screen. It gets a DPDrama from the launching intent, or requests it by
 * id through the DPSdk factory, and merges it with a stored history record. It then loads the
 * follow flag and the unlock config before it creates the SDK detail widget fragment. Setup is a
 * chain of callbacks: SDK init, loadDrama, refreshDrama, onPlayRecordsLoaded,
 * onUnlockConfigLoaded, createDramaWidget. The widget listener sends playback events to the unlock
 * view, statistics and episode selection, and a drama switch restarts the chain at loadDrama.
 * historyRecord is the shared state, written on pause, on switch and after follow changes.
 */
package app.drama.module.ellatia.ui.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import app.ad.listener.DpAdListener;

import app.common2.Logger;
import app.common2.ScreenUtils2;

import app.drama2.DramaManager;

import app.migrate.DramaHistoryMigrator;

import app.sdk2.ServiceLocator;

import solvevik.wrapper.SolveVikManager;

import drama.DramaListener;

import entity.DramaHistoryRecord;
import episode.Episode;

import config.AppConfigManager;

import event.PlayEvent;

import dialog.BaseDialog;

import bus.EventBusHelper;

import callback.InitCallback;

import fragment.ItemTypeProvider;

import ad.KeepAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.dao.DramaUnlockRecordDao;
import app.drama.selection.DramaUnlockView;
import app.drama.selection.DramaSelectionView;
import app.drama.model.DramaItem;

import app.drama.client.player.model.SourceTypes;

@Deprecated
public class DramaDetailActivity extends BaseActivity2 {

    /**
     * Bound in initUnlockView before the widget is created; the widget listener callbacks and
     * initDramaSelection call it without a null check.
     */
    private DramaUnlockView unlockView;
    private RoundRedPacketView roundRedPacketView;
    /**
     * Null until the unlock config has loaded and createDramaWidget runs, which is why
     * showSelection checks it first.
     */
    private IDPWidget dramaWidget;
    /**
     * Watch progress and follow flag for the current drama. It is null before prepareHistoryRecord
     * and again during a drama switch; toggleFollow and saveHistory check for that.
     */
    private DramaHistoryRecord historyRecord;
    private DPDrama drama;
    /**
     * 0 means no id was given; loadDrama treats 0 with no drama extra as a failure.
     */
    private long dramaId = 0;
    /**
     * Episode reported as playing, taken from onDPVideoPlay, and stored as the history index by
     * saveHistory.
     */
    private int currentIndex = 1;
    /**
     * Episode asked for by the launcher. A value above 0 overrides the stored history index and
     * selects the watch statistics event name.
     */
    private int initialIndex = 0;
    private ImageView ivPlay;
    /**
     * Set when a drama switch reloads, so onUnlockConfigLoaded does not build a second widget and
     * only rebuilds the selection list.
     */
    private boolean switching = false;
    /**
     * Once any drama request succeeds, later request errors no longer close the screen.
     */
    private boolean requestSucceeded;
    /**
     * Reset on each load, so the play count is reported once per drama.
     */
    private boolean playCountReported;
    /**
     * Reset on each load and on each page change, so the statistics event is sent once per page
     * shown.
     */
    private boolean statsReported;
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    /**
     * Top inset of the host, read by buildWidgetParams as the script tips top margin.
     */
    private int topMargin;
    private String statsFunction;
    private TextView tvSelection;
    private DramaSelectionView selectionView;

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * Reads the intent extras, then starts the SDK wrapper asynchronously. Loading begins only if
     * init succeeds and the SDK factory exists; any other outcome closes the screen.
     */
    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra("drama_id", 0);
            drama = (DPDrama) getIntent().getSerializableExtra("drama");
            initialIndex = getIntent().getIntExtra("drama_index", 0);
        }
        SolveVikManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                if (DPSdk.factory() != null) {
                    loadDrama(dramaId);
                } else {
                    showErrorAndFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showErrorAndFinish();
            }
        });

        ivPlay = findViewById(com.drama.lovebrush.R.id.iv_play);
        QfqFunctionUtil.setClickEvent(ivPlay, () -> onPlayClick());
    }

    /**
     * Reverses the cancel path set in initUnlockView, hiding the play button and showing the
     * unlock view again.
     */
    private void onPlayClick() {
        ivPlay.setVisibility(View.GONE);
        unlockView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the drama extra directly when present, taking its id; otherwise it requests the drama
     * by id. For example, start(42) requests id 42, and startAtIndex(42, 3) also sets index 3 on
     * the drama it receives.
     */
    private void loadDrama(long dramaId) {
        statsReported = false;
        playCountReported = false;
        if (drama == null) {
            if (dramaId != 0) {
                DPSdk.factory().requestDrama(CollectionUtils.newArrayList(dramaId), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                        requestSucceeded = true;
                        // A null or empty result list counts as a failure.
                        drama = list != null && list.size() > 0 ? list.get(0) : null;
                        if (drama == null) {
                            showErrorAndFinish();
                        } else {
                            if (initialIndex > 0) {
                                drama.index = initialIndex;
                            }
                            refreshDrama();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors after an earlier success are ignored, so a late error does not
                        // close a screen that is already playing.
                        if (!requestSucceeded) {
                            showErrorAndFinish();
                        }
                    }
                });
            } else {
                showErrorAndFinish();
            }
        } else {
            this.dramaId = drama.id;
            if (initialIndex > 0) {
                drama.index = initialIndex;
            }
            refreshDrama();
        }
    }

    /**
     * Shared exit for every load failure: logs a message and finishes the activity.
     */
    private void showErrorAndFinish() {
        Logger.log("打开短剧详情异常");
        finish();
    }

    /**
     * Order matters here: prepareHistoryRecord may replace drama.index with the stored index, so
     * currentIndex is read after it. The play-record query then continues the chain
     * asynchronously.
     */
    public void refreshDrama() {
        statsFunction = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        prepareHistoryRecord();

        currentIndex = drama.index;
        DramaManager.getInstance().queryPlaylets(String.valueOf(drama.id), list -> onPlayRecordsLoaded(list));
    }


    @Override
    public boolean canHandleBack() {
        return super.canHandleBack();
    }

    /**
     * topMargin must be set before buildWidgetParams reads it. If the SDK returns no widget or no
     * fragment, the screen logs and finishes.
     */
    private void createDramaWidget(int freeCount, int lockCount) {
        topMargin = ScreenUtils2.getTopInset(hostRef.get());
        DPWidgetDramaDetailParams params = buildWidgetParams(freeCount, lockCount);

        dramaWidget = DPSdk.factory().createDramaDetail(params);
        Fragment dramaFragment = dramaWidget == null ? null : dramaWidget.getFragment();
        if (dramaFragment == null) {
            Logger.log("打开短剧详情异常");
            finish();
        } else {
            ItemTypeProvider.replaceFragment(getSupportFragmentManager(), R.id.fl_container, dramaFragment);
        }
    }

    /**
     * freeCount and lockCount become the free and locked episode counts of the detail config, and
     * the listener links SDK playback events to this activity's state.
     */
    public DPWidgetDramaDetailParams buildWidgetParams(int freeCount, int lockCount) {
        return DPWidgetDramaDetailParams.obtain()
            .id(drama.id)
            .index(drama.index)
            .from(enterFrom)
            .detailConfig(DPDramaDetailConfig.obtain("common")
                .bottomOffset(20)
                .scriptTipsTopMargin(topMargin)
                .freeSet(freeCount)
                .lockSet(lockCount)
                .adListener(new DpAdListener())      // 广告事件监听器
                .listener(new DramaListener() {
                    @Override
                    public boolean isNeedBlock(DPDrama drama, int index, @Nullable Map<String, Object> extra) {
                        // Uses the same rule that marks episodes as locked in the selection list,
                        // so blocking and the list stay in line.
                        return unlockView.needsUnlock(index);
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> data) {
                        super.showAdIfNeeded(drama, callback, data);
                        if (roundRedPacketView != null) {
                            roundRedPacketView.prepareAnimation();
                        }

                        // Passes the SDK callback, with the episode the widget is currently on, to
                        // the unlock view.
                        unlockView.show(hostRef.get(), dramaWidget.getCurrentDramaIndex(), callback);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> data) {
                        super.onDPVideoPlay(data);

                        // Records the playing episode so that saveHistory stores the latest one.
                        currentIndex = (int) data.get("index");

                        unlockView.hide();
                        if (roundRedPacketView != null) {
                            roundRedPacketView.onResumeView();
                        }
                        // During a switch drama is null until the new one loads, so statistics are
                        // skipped.
                        if (drama == null) {
                            return;
                        }

                        if (!statsReported) {
                            statsReported = true;
                            QfqStatistics.create(statsFunction)
                                .params("dramasId", String.valueOf(drama.id))
                                .params("dramasGather1", drama.index)
                                .params("dramasName1", drama.title)
                                .params("dramasType", drama.type)
                                .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                                .send();
                            AppConfigManager.getInstance().save();
                        }
                        if (!playCountReported) {
                            playCountReported = true;
                            DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                        }
                    }

                    @Override
                    public void onDramaSwitch(@Nullable Map<String, Object> data) {
                        super.onDramaSwitch(data);
                        saveHistory();
                        // Missing data gives -1, and no reload happens. A positive id clears
                        // drama, history and initialIndex, so loadDrama fetches by id and the
                        // stored index for the new drama applies. History is saved first so the
                        // old drama keeps its progress.
                        long newDramaId = data == null ? -1 : (long) data.get("drama_id");
                        if (newDramaId > 0) {
                            dramaId = newDramaId;
                            switching = true;
                            DramaDetailActivity.this.drama = null;
                            historyRecord = null;
                            initialIndex = 0;
                            loadDrama(dramaId);
                        }
                    }

                    @Override
                    public void onDPPageChange(int index, Map<String, Object> data) {
                        super.onDPPageChange(index, data);

                        statsReported = false;

                        // The label is built from the title and index values carried in the page
                        // change data.
                        tvSelection.setText(String.format("合集·《%s》第%d集", data.get("title"), data.get("index")));
                        if (ivPlay.getVisibility() == View.VISIBLE) {
                            ivPlay.setVisibility(View.GONE);
                        }
                    }
                })
            );
    }

    /**
     * A stored index wins only when no explicit index was requested. Example: stored index 7;
     * startAtIndex(id, 3) plays episode 3, while start(id) plays episode 7. With no stored record,
     * a new one is filled from the drama's fields.
     */
    private void prepareHistoryRecord() {
        historyRecord = AppConfigManager.getInstance().findHistoryRecord(drama.id);
        if (historyRecord != null && initialIndex <= 0) {
            drama.index = historyRecord.getIndex();
        }
        if (historyRecord == null) {
            historyRecord = new DramaHistoryRecord();
            historyRecord.setDramaId(drama.id);
            historyRecord.setStatus(drama.status);
            historyRecord.setIndex(drama.index);
            historyRecord.setTotal(drama.total);
            historyRecord.setTitle(drama.title);
            historyRecord.setCoverImage(drama.coverImage);
            historyRecord.setType(drama.type);
            historyRecord.setDesc(drama.desc);
        }
    }

    /**
     * The first play record's binge-watch flag is copied as 1 or 0; an empty list leaves the
     * record's flag as it was. initUnlockView must run before the config fetch, because
     * onUnlockConfigLoaded uses unlockView.
     */
    private void onPlayRecordsLoaded(List list) {
        if (CollectionUtils.isNotEmpty(list)) {
            DramaItem item = (DramaItem) list.get(0);
            historyRecord.setBingeWatch(item.isBingeWatch ? 1 : 0);
        }
        updateFollowButton();
        initUnlockView();
        AppConfigManager.getInstance().fetchUnlockConfig(object -> onUnlockConfigLoaded(object));
    }

    private void onUnlockConfigLoaded(JSONObject object) {
        // Defaults of 5 free episodes, 2 locked episodes and ad type 1 apply when the config is
        // null or a key is missing.
        int freeCount = 5;
        int lockCount = 2;
        int adType = 1;
        if (object != null) {
            freeCount = object.optInt("freeVideo", 5);
            lockCount = object.optInt("lockVideo", 2);
            adType = object.optInt("unlockvideo_adtype", 1);
        }
        // Hands the unlock view this drama's saved unlock records, sorted by episode index,
        // highest first.
        unlockView.setBlockInfo(drama, freeCount, lockCount, adType, DramaHistoryMigrator.getInstance()
            .getDaoSession()
            .getDramaUnlockRecordDao()
            .queryBuilder()
            .where(DramaUnlockRecordDao.Properties.DramaId.eq(drama.id))
            .orderDesc(DramaUnlockRecordDao.Properties.DramaIndex)
            .list());
        KeepAnnotation.getInstance().setAdType(hostRef.get(), adType);
        // If the SDK has not started, neither the widget nor the selection list is built.
        if (DPSdk.isStartSuccess()) {
            if (!switching) {
                createDramaWidget(freeCount, lockCount);
                initRoundRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(com.drama.lovebrush.R.id.tv_follow), () -> toggleFollow());
                switching = false;
            }
            // Runs on every load, including after a switch, so the lock state in the list matches
            // the current drama.
            initDramaSelection();
        }
    }

    /**
     * The view is bound only when red packets are enabled; otherwise the field stays null, hence
     * the null checks in the widget listener.
     */
    private void initRoundRedPacket() {
        if (ServiceLocator.getSdkInfo().isRedPacketEnabled()) {
            roundRedPacketView = findViewById(com.drama.lovebrush.R.id.view_round_red_packet);
            roundRedPacketView.bindLifecycle2(hostRef.get());
        }
    }

    private void initUnlockView() {
        unlockView = findViewById(com.drama.lovebrush.R.id.ll_block);
        unlockView.setOnBlockResultListener(new DramaUnlockView.UnlockResultListener() {
            @Override
            public void onResult(boolean success, int from, int to) {
                // After a successful unlock of episodes from to to, the selection list marks that
                // range.
                if (success) {
                    selectionView.markWatchedRange(from, to);
                }
            }

            @Override
            public void cancel() {
                ivPlay.setVisibility(View.VISIBLE);
                unlockView.hide();
            }
        });
    }

    /**
     * Episodes are numbered from 1 to total; a total of 0 gives an empty list.
     */
    private void initDramaSelection() {
        tvSelection = findViewById(com.drama.lovebrush.R.id.tv_drama_selection);
        selectionView = findViewById(com.drama.lovebrush.R.id.view_drama_list_selection);

        List<Episode> dramas = new ArrayList<>();
        for (int i = 1; i <= drama.total; i++) {
            dramas.add(new Episode(i, unlockView.needsUnlock(i), drama.coverImage));
        }
        selectionView.setData(dramas, unlockView.getUnlockIndexList());
        selectionView.setonChangeDramaSetListener(index -> setDramaIndex(index));
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.lovebrush.R.id.ll_drama_selection), () -> showSelection());
    }

    /**
     * Moves the widget to the episode picked in the selection list.
     */
    private void setDramaIndex(int index) {
        dramaWidget.setCurrentDramaIndex(index);
    }

    /**
     * Ignored until the widget exists.
     */
    private void showSelection() {
        if (dramaWidget != null) {
            selectionView.show(drama.title, dramaWidget.getCurrentDramaIndex());
        }
    }

    /**
     * Icon bounds are set from the drawable's minimum size, because setCompoundDrawables draws
     * nothing without bounds.
     */
    private void updateFollowButton() {
        TextView tvFollow = findViewById(com.drama.lovebrush.R.id.tv_follow);
        // A follow flag of 1 selects the drama_detail_4_btn_follow icon; any other value selects the
        // unfollow icon.
        @DrawableRes int resId = historyRecord.getBingeWatch() == 1 ? com.drama.lovebrush.R.mipmap.drama_detail_4_btn_follow : com.drama.lovebrush.R.mipmap.drama_detail_4_btn_unfollow;
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(null, drawable, null, null);
    }

    private void toggleFollow() {
        // The record is null while a drama loads or switches, so the tap is turned away with a
        // message.
        if (historyRecord == null) {
            Logger.log("剧情加载中,请稍候");
            return;
        }
        // A follow flag of 1 leads to the cancel path through the confirmation dialog. Any other value
        // adds the drama.
        if (historyRecord.getBingeWatch() == 1) {
            showCancelFollowDialog();
        } else {
            requestBingeWatch(true);
        }
    }

    /**
     * Uses the current dramaId, which onDramaSwitch updates.
     */
    private void requestBingeWatch(boolean addToBingeWatching) {
        String id = String.valueOf(dramaId);
        DramaManager.getInstance().requestBingeWatch(id, addToBingeWatching, b -> onBingeWatchResult(addToBingeWatching, id, b));
    }

    /**
     * On success it updates the flag, reports statistics, saves history, refreshes the icon and
     * posts a PlayEvent. On failure it only logs, leaving the flag and icon unchanged.
     */
    private void onBingeWatchResult(boolean addToBingeWatching, String id, Boolean b) {
        if (b) {
            if (addToBingeWatching) {
                Logger.log("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                Logger.log("已取消追剧");
            }
            historyRecord.setBingeWatch(addToBingeWatching ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", addToBingeWatching ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            saveHistory();
            updateFollowButton();
            EventBusHelper.getInstance().post(new PlayEvent(SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), id, addToBingeWatching));
        } else {
            Logger.log("操作失败");
        }
    }

    private void showCancelFollowDialog() {
        // The confirmation shows only once: its onCreate stores the flag 1, and after that an
        // unfollow request goes straight through.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestBingeWatch(false);
            return;
        }
        Dialog dialog = new BaseDialog(hostRef.get()) {
            @Override
            public int getLayoutResId() {
                return com.drama.lovebrush.R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onCreate() {
                // The close icon only dismisses, leaving the follow state unchanged; onCancelClick
                // is the path that unfollows.
                QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> dismissDialog());
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public void onCancelClick() {
                requestBingeWatch(false);
            }

            private void dismissDialog() {
                dismiss();
            }

            @Override
            public void initData() {

            }
        };
        // Not cancelable, so back presses and outside taps do not close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Nulls the support-library fragment state so a recreated activity does not restore the SDK
     * fragment from the bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK widget, which may never have been created if loading failed.
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    /**
     * Passes only the id, so the drama is fetched and the stored history index is used.
     */
    public static void start(long dramaId) {
        Bundle extras = new Bundle();
        extras.putLong("drama_id", dramaId);
        ActivityUtils.startActivity(extras, DramaDetailActivity.class);
    }

    public static void startAtIndex(long dramaId, int index) {
        Bundle extras = new Bundle();
        extras.putLong("drama_id", dramaId);
        // An index of 0 or less is left out, which makes this behave like start.
        if (index > 0) {
            extras.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(extras, DramaDetailActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves playback progress whenever the screen leaves the foreground.
        saveHistory();
    }

    /**
     * Does nothing when there is no record. Otherwise it stamps status, currentIndex and the
     * current time, and writes the record with insertOrReplace.
     */
    private void saveHistory() {
        if (historyRecord != null) {
            historyRecord.setStatus(drama.status);
            historyRecord.setIndex(currentIndex);
            historyRecord.setUpdateTime(System.currentTimeMillis());
            DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryRecordDao().insertOrReplace(historyRecord);
        }
    }

}
