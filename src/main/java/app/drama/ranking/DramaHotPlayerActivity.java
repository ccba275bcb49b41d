/*
 * Shows the hot drama list as a vertical list. For the DRAMA_CDP source only, it plays a preview
 * in one shared video view that is moved into the first fully visible item whose first-page URL is
 * cached. Loaded items are tagged type -2 and their page URLs are prefetched, and each ready URL
 * triggers an autoplay check. Scrolling releases the player once its item leaves the visible range
 * and picks an item again when scrolling stops. Binge-watch changes arriving as PlayEvent on the
 * main thread are held by compilationsId and applied to matching rows on the next onResume.
 */
package app.drama.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusHelper;

import app.drama2.DramaManager;

import model.MultiItem;

import event.PlayEvent;

import app.drama.main.ellatia.ui.home.classify.DramaListAdapter;
import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;

public class DramaHotPlayerActivity extends DramaHotBaseActivity {

    private LinearLayoutManager layoutManager;
    private MyVideoView videoView;
    /**
     * Adapter position whose container holds videoView. A value of -1 means nothing is playing,
     * and autoPlayVisible(true) only acts in that state.
     */
    private int playingPosition = -1;

    private FrameLayout videoContainer;

    /**
     * Pending binge-watch flags keyed by compilationsId, waiting to be applied in onResume. An
     * entry is removed once its row is updated.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();

    public static void launch(Context context, SourceTypes.SourceTypeEnum sourceTypeEnum) {
        Intent intent = new Intent(context, DramaHotPlayerActivity.class)
                .putExtra("source", sourceTypeEnum);

        context.startActivity(intent);
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        super.initWithBundle(bundle);
        // The guard keeps a repeated initWithBundle from registering twice. onDestroy unregisters.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchEvent(PlayEvent event) {
        if (isFinishingOrDestroyed() ||
                event == null ||
                sourceType == null) {
            return;
        }

        if (sourceType.match(event.sourceType)) {
            if (TextUtils.isEmpty(event.compilationsId)) {
                return;
            }
            // A second event for an id that is still pending removes the entry instead of
            // overwriting it, so that row is left untouched on resume.
            if (bingeWatchMap.containsKey(event.compilationsId)) {
                bingeWatchMap.remove(event.compilationsId);
            } else {
                bingeWatchMap.put(event.compilationsId, event.bingeWatch);
            }
        }
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        final int bottom = SizeUtils.dp2px(15);
        final int top = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                    @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Adds 8dp above the first row only and 15dp below every row.
                outRect.set(0, pos == 0 ? top : 0, 0, bottom);
            }
        });

        // Only this source gets a player. Elsewhere videoView stays null, and every video path
        // returns early.
        if (sourceType == SourceTypes.SourceTypeEnum.DRAMA_CDP) {
            initVideoView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        BaseQuickAdapter<MultiItem, BaseViewHolder> adapter = this.adapter;
        // Walks rows only when there are pending flags.
        if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchMap.size() > 0) {
            CollectionUtils.forAllDo(adapter.getData(), this::refreshBingeItem);
        }

        if (videoView != null) {
            videoView.playIfIdle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (videoView != null) {
            videoView.pauseIfPlaying();
        }
    }

    private void initVideoView() {
        videoView = new MyVideoView(hostRef.get());
        // The one player is moved between item containers by removeView and addView, so it must
        // outlive being detached.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.initVolumeIcon();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the check runs even while something is playing. It
                        // releases the player if its container is now clipped and moves it to
                        // another fully visible item.
                        autoPlayVisible(false);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (playingPosition != RecyclerView.NO_POSITION && videoContainer != null) {
                    // Releases only once the playing row is wholly outside the visible range. A
                    // partly clipped row is handled when scrolling goes idle.
                    final boolean shouldRelease = playingPosition < layoutManager.findFirstVisibleItemPosition()
                            || playingPosition > layoutManager.findLastVisibleItemPosition();
                    if (shouldRelease) {
                        releaseVideo();
                    }
                }
                autoPlayVisible(true);
            }
        });
    }

    private void refreshBingeItem(int position, MultiItem dramaItem) {
        int itemType = dramaItem.getItemType();
        // Type 0 and type -2 rows are DramaItem. The -1 placeholder is skipped, which keeps the
        // cast valid.
        if (itemType == 0 || itemType == -2) {
            restoreBingeWatch((DramaItem) dramaItem, position);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        if (videoView != null) {
            videoView.stop();
        }
        super.onDestroy();

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Cached so that autoPlayVisible and the scroll listener query the same manager the base
        // attached to the list.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(hostRef.get());
        }
        return layoutManager;
    }

    @Override
    public void onItemsPrepared(List<DramaItem> data) {
        for (DramaItem item : data) {
            // Runs before the items reach the adapter.
            item.setItemType(-2);
        }
    }

    @Override
    public void onItemsLoaded(List<DramaItem> data) {
        super.onItemsLoaded(data);
        if (videoView != null) {
            for (DramaItem item : data) {
                // Prefetches the first-page URL of each new item. Each non-empty result asks for
                // autoplay, which does nothing while something is already playing.
                DramaManager.getInstance().fetchPageUrl(item.compilationsId, 0,
                        this::playIfReady);
            }
        }
    }

    private void playIfReady(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        autoPlayVisible(true);
    }

    @Override
    public void initAdapter() {
        adapter = new DramaListAdapter();
    }

    /** 在完全可见且已有播放地址的条目中挂载并播放视频 */
    private synchronized void autoPlayVisible(boolean autoPlay) {

        if (videoView == null || CollectionUtils.isEmpty(adapter.getData()) ||
                (autoPlay && playingPosition >= 0)) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0) return;
        int last = layoutManager.findLastVisibleItemPosition();

        boolean needPlay = true;

        // If the playing row is still in view, a clipped container releases the player. A fully
        // visible container that already holds it keeps playing.
        if (playingPosition >= first && playingPosition <= last && videoContainer != null) {
            if (!isContainerFullyVisible()) {
                releaseVideo();
            } else if (videoContainer.getChildCount() > 0) {
                needPlay = false;
            }
        }

        if (needPlay) {
            for (int i = first; i <= last; i++) {
                BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                // The videoContainer field is reassigned for each candidate row, because
                // isContainerFullyVisible reads the field.
                videoContainer = viewHolder == null ? null : viewHolder.findView(R.id.fl_video_container);
                if (videoContainer == null || !isContainerFullyVisible()) {
                    continue;
                }
                if (i >= adapter.getData().size()) {
                    continue;
                }
                DramaItem dramaItem = (DramaItem) adapter.getData().get(i);
                // After the release step, this only matches the row that stayed playing.
                if (playingPosition == i) {
                    continue;
                }
                // Only a URL already in DramaManager's cache is used, so rows whose fetch hasn't
                // finished are passed over until playIfReady calls back.
                String url = DramaManager.getInstance().getCachedPage(dramaItem.compilationsId, 0);
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                playingPosition = i;
                videoContainer.addView(videoView);
                videoView.setSource(url);
                // Keeps playback from starting when the source is set while the activity is
                // paused.
                if (paused) {
                    videoView.pauseIfPlaying();
                }
                break;
            }
        }
    }

    /** 视频容器是否完整地显示在屏幕内 */
    private boolean isContainerFullyVisible() {
        Rect localRect = new Rect();
        videoContainer.getLocalVisibleRect(localRect);
        // The local visible rect covers the whole view only when its top is 0 and its bottom
        // equals the height. For example, a 200px container clipped by 30px at the top reports top
        // 30 and fails.
        return (localRect.top == 0) && (localRect.bottom == videoContainer.getHeight());
    }

    private void releaseVideo() {
        // Cleared first, so a later autoPlayVisible(true) is free to start another row.
        playingPosition = -1;

        if (videoView != null) {
            videoView.pausePlayer();
        }

        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    private void restoreBingeWatch(DramaItem item, int position) {
        String compilationsId = item.compilationsId;
        if (bingeWatchMap.containsKey(compilationsId)) {
            // The row's flag is updated, then redrawn alone through notifyItemChanged, and the
            // pending entry is dropped so it is applied only once.
            item.isBingeWatch = bingeWatchMap.get(compilationsId);
            adapter.notifyItemChanged(position);
            bingeWatchMap.remove(compilationsId);
        }
    }

}
