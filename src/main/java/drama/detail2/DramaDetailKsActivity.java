/*
 * Runs a short-drama detail screen on the com.kwad tube SDK, built on the shared
 * DramaDetailActivity3 base. prepareAdState builds the tube page and requests the one drama named
 * by dramaId. On success it keeps the first returned channel in channelData and calls
 * onDramaLoaded; on an error or an empty list it shows the load error. prepareFollowState,
 * prepareBlockView, onPlayRecordInit and the page listeners all read channelData and tubePage, so
 * they depend on that request having succeeded. SDK episode numbers start at 1, while
 * dramaBlockView and selection indices start at 0.
 */
package drama.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import member.AppConfig;

import episode.Episode;

import listener.KsPageListener;
import listener.KsVideoListener;

import kssdk.KsSdkHolder;

import records.SubscriptionRecord;

import app.common2.ScreenUtils2;

import app.drama.widget.DramaBlockView;
import app.drama.client.player.model.SourceTypes;

/**
 * 快手短剧详情页
 *
 */
public class DramaDetailKsActivity extends DramaDetailActivity3 {

    private final String tag = "KSTubePage";

    private KsTubePage tubePage;
    private KsContentPage contentPage;
    private KSTubeParam tubeParam;
    /**
     * Set on each playback start to whether that episode is locked; showAdIfNeeded reads it to
     * decide whether a successful unlock should also select the episode.
     */
    private boolean pendingAutoPlay;
    /**
     * The single channel returned by requestTube; it is null until onSuccess runs.
     */
    private KSTubeChannelData channelData;
    private boolean firstSelect = true;

    /**
     * Passes the drama id under "drama_id" and the entry source under "from" in the extras bundle.
     */
    public static void launch(String id, String source) {

        Bundle bundle = new Bundle();
        bundle.putString("drama_id", id);
        bundle.putString("from", source);

        ActivityUtils.startActivity(bundle, DramaDetailKsActivity.class);
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The tube page is created in prepareAdState and may be null if that failed or never ran.
        if (null != tubePage) {
            tubePage.destroy();
        }
    }

    /**
     * 播放画面
     *
     * @param position 集合位置
     */
    @Override
    public void onDramaSetChanged(int position) {
        // Assumes prepareAdState already created the tube page; a null tubePage throws here.
        tubePage.playSelectPage(position);
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public boolean canHandleBack() {

        // The content page gets the back press first: if it consumes it, this returns false;
        // otherwise the base class decides.
        return !(null != contentPage && contentPage.onBackPressed()) && super.canHandleBack();
    }

    /**
     * 加载剧集
     */
    @Override
    public void prepareFollowState() {

        // The watch position is written into channelData before the content page is built from it,
        // so the page is created with that episode set.
        channelData.setWatchEpisodeNum(getNextIndex());

        contentPage = tubePage.loadTubeContentPage(channelData);

        // A null page and a page without a fragment are treated the same way: show the load error
        // and attach no listeners.
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();

        if (null == fragment) {
            showLoadError();
            return;
        }

        // commitAllowingStateLoss lets the fragment swap go through even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();

        //页面加载成功注册监听
        setupPageListeners();
        // 初始化 View
        setupViews();

        ImageView searchView = findViewById(com.drama.lovebrush.R.id.iv_search);

        if (null != searchView) {
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) searchView.getLayoutParams());
            // The search icon's top margin grows by the top screen inset because this screen
            // returns false from shouldApplyStatusPadding.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + ScreenUtils2.getTopInset(hostRef.get()), layoutParams.rightMargin, layoutParams.bottomMargin);
        }
    }

    @Override
    public void prepareAdState() {

        KsScene scene = new KsScene.Builder(KsSdkHolder.getInstance().getContext())
                .build();

        //剧集详情页配置
        tubeParam = KSTubeParam.obtain()
                // 当前剧集免费集的集数
                .setFreeEpisodeCount(freeVideoCount)
                // 当前剧集解锁集的集数
                .setUnlockEpisodeCount(lockVideoCount)
                // 不显示标题栏
                .setShowTitleBar(false)
                // 设置当前用户id
                .setUserId(AppConfig.getInstance().getUserInfo().userId)
                .setUserName(AppConfig.getInstance().getUserInfo().userName)
                // 关闭解锁提示弹窗
                .setDisableUnLockTipDialog(true)
                // 关闭自动打开播放页
                .setDisableAutoOpenPlayPage(true)
                // 隐藏短剧面板入口
                .setDisableShowTubePanelEntry(true);

        //创建短剧列表页
        tubePage = KsSdkHolder.getInstance().createTubePage(scene, tubeParam);

        // Creation failure ends the flow here, so channelData stays null and no request is sent.
        if (null == tubePage) {
            showLoadError();
            return;
        }

        // Only one id is requested, so at most the first entry of the result is used.
        tubePage.requestTube(CollectionUtils.newArrayList(dramaId), new KSTubeLoadListener() {

            @Override
            public void onSuccess(KSTubeResult result) {

                String message = "requestTube onSuccess:" + result;

                if (CollectionUtils.isNotEmpty(result.tubeList)) {

                    // If several channels are returned, only the first one is kept.
                    channelData = result.tubeList.get(0);
                    onDramaLoaded();

                } else {
                    showLoadError();
                }

            }

            @Override
            public void onError(int code, String msg) {
                String message = "requestTube onError code:" + code + ", msg:" + msg;

                showLoadError();
            }
        });
    }

    /**
     * 更新剧集列表
     */
    @Override
    public void prepareBlockView() {

        List<Episode> episodes = new ArrayList<>();

        // Builds one entry per episode up to getLastEpisodeNum, or an empty list when that is
        // zero. For example, 5 gives episodes 1 to 5, checked against lock indices 0 to 4.
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            episodes.add(new Episode(i + 1, !dramaBlockView.isLocked(i), channelData.getCoverUrl()));
        }

        dramaSelectionView.setData(episodes, dramaBlockView.getUnlockIndexList());
    }

    /**
     * 填充剧集相关
     */
    @Override
    public void onPlayRecordInit() {

        // The name is set from the tube id only when a new record is created, while the remaining
        // fields are refreshed from channelData on every call.
        if (null == playRecord) {
            playRecord = new SubscriptionRecord();
            playRecord.setName(String.valueOf(channelData.getTubeId()));
        }

        playRecord.setTitle(channelData.getTubeName());
        playRecord.setRemark(channelData.getCoverUrl());
        playRecord.setStatus(channelData.getTotalEpisodeCount());
        playRecord.setAddress(channelData.getSecondChannelName());
        playRecord.setStartTime(channelData.getPlayCount());
    }

    /**
     * 页面监听
     */
    private void setupPageListeners() {

        tubePage.setPageListener(new KsPageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);

                // The title uses the SDK's 1-based episode number as is.
                updateSetTitle(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }

        });

        tubePage.setVideoListener(new KsVideoListener(KsSdkHolder.getInstance().getContext()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);

                // Episode numbers are 1-based and lock indices 0-based, so episode 3 checks index
                // 2. A locked episode is not selected here; selection waits for the unlock result.
                pendingAutoPlay = dramaBlockView.isLocked(contentItem.tubeData.getEpisodeNumber() - 1);

                if (!pendingAutoPlay) {
                    selectEpisode(contentItem.tubeData.getEpisodeNumber() - 1);
                }
            }
        });

        // 解锁条件监听
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {

            // 是否需要判断 监听回调处理
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // Returns the lock state of the episode, and it is how the SDK learns whether this
                // episode needs the unlock flow.
                return dramaBlockView.isLocked(contentItem.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {

                String message = "showAdIfNeeded: " + contentItem;

                int index = contentItem.tubeData.getEpisodeNumber() - 1;

                // Each outcome of the unlock flow is passed back to the SDK callback: cancel and
                // failure report onRewardFail(0), and success reports onRewardArrived.
                unlockBlock(index, new DramaBlockView.UnlockCallback() {

                    @Override
                    public void cancel() {
                        callback.onRewardFail(0);
                    }

                    @Override
                    public void onUnlockResult(boolean isUnlock, int number, int count) {

                        if (isUnlock) {

                            callback.onRewardArrived();

                            // 自动播放
                            if (pendingAutoPlay) {
                                // The deferred selection from onVideoPlayStart happens here, using
                                // the same 0-based index.
                                selectEpisode(index);
                            }

                        } else {
                            callback.onRewardFail(0);
                        }
                    }

                });
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {
                String message = "onTubeChannelClick: " + channelData;
            }
        });

    }

    /**
     * 选中并播放指定剧集
     *
     * @param position 剧集索引，从 0 开始
     */
    private void selectEpisode(int position) {
        // Updates both the current and watched index to the 0-based position, refreshes state,
        // then shows the 1-based title, so position 0 is shown as episode 1.
        firstSelect = false;
        currentIndex = position;
        watchedIndex = position;
        refreshEpisodeState();
        updateSetTitle(channelData.getTubeName(), position + 1);
        markVideoStarted();
        reportDramaStats(channelData.getTubeName(), channelData.getSecondChannelName());
        reportPlayback();
    }

}
