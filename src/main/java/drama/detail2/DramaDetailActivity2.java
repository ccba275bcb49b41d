/*
 * Shows a short-drama detail screen built on the DPSdk drama widget. prepareAdState initialises
 * SolveVikManager. On success, and only if DPSdk has started, loadDrama asks the factory for the
 * drama whose numeric ID is in dramaId and stores the first result in drama. prepareFollowState,
 * buildParams, onPlayRecordInit and prepareBlockView all read that drama, so they need a
 * successful load first. The listener in buildParams keeps the inherited currentIndex,
 * watchedIndex and loadingNext in step with the widget.
 */
package drama.detail2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import navigation.FragmentSwitcher;

import drama.DramaListener;

import app.common2.Logger;
import app.common2.ScreenUtils2;

import solvevik.wrapper.SolveVikManager;

import callback.InitCallback;

import episode.Episode;

import records.SubscriptionRecord;

import app.drama.widget.DramaBlockView;
import app.drama.client.player.model.SourceTypes;

/**
 * 穿山甲短剧详情
 */
public class DramaDetailActivity2 extends DramaDetailActivity3 {
    /**
     * Created in prepareFollowState from buildParams and released in onDestroy; onDramaSetChanged
     * forwards episode picks to it.
     */
    private IDPWidget dramaWidget;

    /**
     * No shown code changes this from DEFAULT; it is only passed to the params' from().
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    /**
     * Set by loadDrama to the first drama the SDK returns; an empty or null result leaves it null
     * and the load counts as failed.
     */
    private DPDrama drama;
    /**
     * Top inset of the host, passed to the widget as scriptTipsTopMargin.
     */
    private int topMargin;

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void prepareFollowState() {
        // Read before buildParams runs, because the detail config copies topMargin when it is
        // built.
        topMargin = ScreenUtils2.getTopInset(hostRef.get());
        // The widget opens at drama.index, so the inherited current episode is copied in first.
        drama.index = getCurrentIndex();
        dramaWidget = DPSdk.factory().createDramaDetail(buildParams());
        // A null widget and a widget without a fragment both end in onLoadFailed, and nothing is
        // shown.
        Fragment fragment = dramaWidget == null ? null : dramaWidget.getFragment();
        if (fragment == null) {
            onLoadFailed();
            return;
        }
        // The SDK fragment goes into fl_container, and applyTopMargin runs only after the swap.
        FragmentSwitcher.replace(getSupportFragmentManager(), R.id.fl_container, fragment);
        applyTopMargin();
    }

    public DPWidgetDramaDetailParams buildParams() {
        return DPWidgetDramaDetailParams.obtain()
                // 设置短剧 ID 相关参数
                .id(drama.id).index(drama.index)
                // 进入来源
                .from(enterFrom)
                // 短剧详情配置
                .detailConfig(DPDramaDetailConfig.obtain("specific")
                        .bottomOffset(20)
                        .scriptTipsTopMargin(topMargin)
                        // 免费集数
                        .freeSet(freeVideoCount)
                        // 锁定集数
                        .lockSet(lockVideoCount)
                        // 短剧集数变化监听
                        .listener(new DramaListener() {

                            @Override
                            public void onDramaSwitch(@Nullable Map<String, Object> args) {
                                super.onDramaSwitch(args);
                                resetPlayState();

                                // Null args give -1, so no reload happens. Only a positive
                                // "drama_id" reloads, through onDramaIdSet.
                                long freeSet = args == null ? -1 : (Long) args.get("drama_id");
                                if (freeSet > 0) {
                                    onDramaIdSet(String.valueOf(freeSet));
                                }
                            }

                            // The SDK passes a 1-based episode index, while dramaBlockView uses 0-based
                            // positions, hence index - 1.
                            @Override
                            public boolean isNeedBlock(DPDrama drama, int index, @Nullable Map<String, Object> extraMap) {
                                // 是否需要解锁
                                return dramaBlockView.isLocked(index - 1);
                            }

                            @Override
                            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable final Map<String, Object> extraMap) {
                                super.showAdIfNeeded(dpDrama, callback, extraMap);
                                // 广告解锁
                                int index = (Integer) extraMap.get("index") - 1;
                                // The "index" extra is 1-based, so index is the 0-based episode.
                                // On a successful unlock it becomes watchedIndex before the SDK
                                // is told the reward arrived; a failure or cancel leaves the
                                // episode locked.
                                unlockBlock(index, new DramaBlockView.UnlockCallback() {
                                    @Override
                                    public void onUnlockResult(boolean success, int freeSetCallback, int hadCollect) {
                                        if (success) {
                                            // Example: extra "index" 3 gives index 2, so
                                            // watchedIndex becomes 2 before the SDK is told to
                                            // play it.
                                            watchedIndex = index;
                                            callback.onDramaRewardArrived();
                                        }
                                    }

                                    // Does nothing, so the SDK callback is never called and the
                                    // episode stays locked.
                                    @Override
                                    public void cancel() {
                                    }
                                });
                            }

                            @Override
                            public void onDPPageChange(int position, Map<String, Object> params) {
                                super.onDPPageChange(position, params);
                                // A page change ends any pending next-episode load.
                                loadingNext = false;
                                // The SDK index is 1-based: "index" 5 gives currentIndex 4, which
                                // the set title also gets.
                                currentIndex = (Integer) params.get("index") - 1;
                                updateSetTitle(String.valueOf(params.get("title")), getCurrentIndex());
                            }

                            @Override
                            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> params) {
                                super.onDPRequestFail(code, msg, params);
                                // A failed SDK request is only logged; the screen state is not
                                // changed.
                                Logger.e(msg);
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> params) {
                                super.onDPVideoPlay(params);
                                // Play start marks the current page as watched, then start and
                                // stats reporting run in that order.
                                watchedIndex = currentIndex;

                                markVideoStarted();
                                reportDramaStats(drama.title, drama.type);
                                reportPlayback();
                            }
                        }));
    }

    @Override
    public void onPlayRecordInit() {
        // A record keyed by the drama ID is made only when none exists. Title, cover, total and
        // type are rewritten on every call.
        if (playRecord == null) {
            playRecord = new SubscriptionRecord();
            playRecord.setName(String.valueOf(drama.id));
        }
        playRecord.setTitle(drama.title);
        playRecord.setRemark(drama.coverImage);
        // The status field holds the episode total and the address field holds the drama type.
        playRecord.setStatus(drama.total);
        playRecord.setAddress(drama.type);
    }

    @Override
    public void prepareAdState() {
        SolveVikManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                // Both callbacks return early once the activity is finishing, so no load or error
                // UI runs on a closing screen.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                // loadDrama calls DPSdk.factory(), so the SDK must have started and have a
                // factory. Otherwise it is a load failure.
                if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                    // 加载
                    loadDrama();
                } else {
                    DramaDetailActivity2.this.onLoadFailed();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                // An init failure shows its message rather than going through onLoadFailed.
                showError(msg);
            }
        });
    }

    @Override
    public void prepareBlockView() {
        // 刷新解锁列表
        List<Episode> list = new ArrayList<>();
        // One Episode per episode, numbered from 1, with unlocked meaning not locked at the
        // 0-based position. A total of 3 checks positions 0 to 2 and builds episodes 1 to 3; a
        // total of 0 gives an empty list.
        for (int i = 0; i < drama.total; i++) {
            list.add(new Episode(i + 1, !dramaBlockView.isLocked(i), drama.coverImage));
        }
        dramaSelectionView.setData(list, dramaBlockView.getUnlockIndexList());
    }

    @Override
    public void onDramaIdSet(String dramaId) {
        super.onDramaIdSet(dramaId);
        // loadDrama reads the dramaId field, so the super call runs first and the reload after it.
        loadDrama();
    }


    /**
     * 按 ID 请求短剧
     */
    private void loadDrama() {
        // dramaId is trimmed, and text with non-digit characters gives id 0, which is
        // treated as a load failure.
        long id = TextUtils.isDigitsOnly(dramaId.trim()) ? Long.valueOf(dramaId.trim()) : 0;
        // Only a nonzero id is requested, as a one-element list. Example: "  42 " trims to "42"
        // and requests 42.
        if (id != 0) {
            DPSdk.factory().requestDrama(CollectionUtils
                    .newArrayList(id), new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> dramaPageDrama, Map<String, Object> extra) {
                    // Only the first returned drama is used; any others are ignored.
                    drama = dramaPageDrama != null && dramaPageDrama.size() > 0 ? dramaPageDrama.get(0) : null;
                    if (drama == null) {
                        onLoadFailed();
                        return;
                    }
                    onDramaLoaded();
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // An SDK error shows its message, while an empty result goes to onLoadFailed.
                    showError(msg);
                }
            });
        } else {
            onLoadFailed();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The widget may never have been created if loading failed, hence the null check.
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    public static void startWithId(String drama_id, String from) {
        // The extras are read under the keys "drama_id" and "from".
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", drama_id);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity2.class);
    }

    @Override
    public void onDramaSetChanged(int position) {
        dramaWidget.setCurrentDramaIndex(position);
    }

    public static void startWithIndex(String drama_id, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", drama_id);
        // The index is stored only when positive, so 0 or a negative value leaves "drama_index"
        // absent.
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity2.class);
    }

    @Override
    public int getLayoutResId() {
        // The layout comes from a different R class than the container ID used in
        // prepareFollowState.
        return com.drama.lovebrush.R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public int getThemeColor() {
        // ARGB value for opaque black.
        return 0xFF000000;
    }
}
