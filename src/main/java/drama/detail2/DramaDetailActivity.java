/*
 * Shows a drama as a vertically paged video player. A first request fetches the drama's details
 * and then creates and binds the player, and a second request (prepareBlockView) fetches the
 * episode list, passes its video URLs to the player and fills the episode selector. The fields
 * drama, playerView and episodes are shared state filled in that order, so code that touches them
 * earlier must allow for null. Paging updates currentIndex and watchedIndex and sends locked
 * episodes through the unlock flow, while a player event keeps locked episodes paused behind their
 * cover image.
 */
package drama.detail2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import dxh5.vusjwlxjm3.bxlawppuj1.http.ApiClient;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import episode.Episode;

import records.SubscriptionRecord;

import videoplayer.PlayerItemListener;
import videoplayer.VideoPlayer;

import model.DramaItem;
import model.EpisodeItem;
import model.ItemTypeProvider;

import vch.qqf.common.utils.QfqImageUtil;

import app.drama.client.player.model.SourceTypes;
import app.drama.widget.DramaBlockView;
import app.util4.UrlUtil;

public class DramaDetailActivity extends DramaDetailActivity3 {

    /**
     * Created lazily in initPlayer once the drama loads and null before that, which is why the
     * lifecycle methods check it.
     */
    private ListPlayerView playerView;

    private DramaItem drama;

    /**
     * Episode list from the second request. Its positions are the player's 0-based page indexes,
     * while the selector shows 1-based numbers.
     */
    private List<EpisodeItem> episodes;

    /**
     * Cleared each time the pager moves to another episode.
     */
    private boolean pageChecked;

    /**
     * Launches this activity with the drama id under "drama_id" and the entry source under "from"
     * in the launch extras.
     */
    public static void start(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void prepareAdState() {
        // Views are set up first, then the drama request is fired, and the rest of setup continues
        // from its callback.
        setupViews();
        loadDrama();
    }

    public void loadDrama() {
        ApiClient.newGetWithUrl(UrlUtil.buildUrl(null, "https://api.example/cdp/serverapi/", true), "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaId)
                .setKeyNameModel("data")
                .setKeyNameStatus("code")
                .execute(new ApiClient.ResultCallback<DramaItem>(DramaItem.class) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(DramaItem result) {
                        super.onSuccess(result);
                        // A null body is handled like a network error, so initPlayer never runs
                        // with a null drama.
                        if (result == null) {
                            showLoadError();
                            return;
                        }
                        drama = result;
                        // prepareBlockView dereferences both drama and playerView, so it can only
                        // run safely after this point.
                        initPlayer();
                        onDramaLoaded();
                    }
                });
    }

    @Override
    public void prepareBlockView() {
        // Requires loadDrama to have succeeded: drama.id is read here and playerView in the
        // callback.
        ApiClient.newGetWithUrl(UrlUtil.buildUrl(null, "https://api.example/cdp/serverapi/", true), "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", drama.id)
                .addParam("pageNum", 1).addParam("pageSize", 0)
                .setKeyNameModel("data")
                .setKeyNameStatus("code")
                .execute(new ApiClient.ResultCallback<ItemTypeProvider>(ItemTypeProvider.class) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(ItemTypeProvider result) {
                        super.onSuccess(result);
                        // An empty list is also an error, because the player and the selector need
                        // at least one episode.
                        if (result == null || result.episodes == null || result.episodes.isEmpty()) {
                            showLoadError();
                            return;
                        }
                        episodes = result.episodes;

                        // URLs keep list order, so page i plays episodes.get(i). The adapter's
                        // cover binding and the lock checks by index depend on this alignment.
                        List<String> urls = new ArrayList<>();
                        for (EpisodeItem item : episodes) {
                            urls.add(item.videoUrl);
                        }
                        // 播放器配置
                        playerView.addUrls(urls);
                        // Playback starts at the position held in currentIndex, which the pager
                        // listener keeps current.
                        playerView.setCurrent(currentIndex);

                        // 展示集数
                        List<Episode> episodes = new ArrayList<>();
                        // The local list shadows the field, hence the qualified
                        // DramaDetailActivity.this.episodes. Each Episode gets a 1-based number
                        // and an unlocked flag: for three episodes with index 1 locked, this gives
                        // (1, true), (2, false), (3, true).
                        for (int i = 0; i < DramaDetailActivity.this.episodes.size(); i++) {
                            episodes.add(new Episode(i + 1, !dramaBlockView.isLocked(i), DramaDetailActivity.this.episodes.get(i).coverUrl));
                        }
                        dramaSelectionView.setData(episodes, dramaBlockView.getUnlockIndexList());
                    }
                });
    }

    @Override
    public void onPlayRecordInit() {
        // The record is created and named with the drama id only once. The remaining fields are
        // refreshed from drama on every call.
        if (playRecord == null) {
            playRecord = new SubscriptionRecord();
            playRecord.setName(drama.id);
        }
        playRecord.setTitle(drama.title);
        playRecord.setCode(drama.code);
        playRecord.setRemark(drama.remark);
        playRecord.setStatus(drama.status);
        // The episode total is stored as text, so a total of 80 becomes "80".
        playRecord.setAddress(String.valueOf(drama.total));
    }

    @Override
    public void onResume() {
        super.onResume();

        // playerView stays null until the drama request succeeds, so lifecycle calls made before
        // that do nothing.
        if (playerView != null) {
            playerView.playIfIdle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (playerView != null) {
            playerView.pauseIfPlaying();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (playerView != null) {
            playerView.stopPlayer();
        }
    }

    @Override
    public void onDramaSetChanged(int index) {
        // Selector numbers are 1-based while player pages are 0-based, so choosing episode 3 moves
        // the player to page 2.
        playerView.setCurrent(index - 1);
    }

    private void initPlayer() {
        // Because of the null check, a repeat call keeps the existing player along with its
        // adapter and listeners.
        if (playerView == null) {
            playerView = findViewById(R.id.view_video);

            // 允许滑回上一集
            playerView.setScrollPreviousEnable(true);

            playerView.setSupportHandPause(true);
            playerView.bindAdapter(new RecyclerView.Adapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ImageView imageView = findView(holder, R.id.iv_bg);
                    // Only called for positions below getItemCount, which is 0 until episodes is
                    // set, so the list is never read while null.
                    QfqImageUtil.load(imageView, episodes.get(position).coverUrl);
                }

                private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                    return holder.itemView.findViewById(id);
                }

                @Override
                public int getItemCount() {
                    return episodes == null ? 0 : episodes.size();
                }
            }, new PlayerItemListener() {
                @Override
                public void onItemAction(RecyclerView.ViewHolder holder, VideoPlayer data, int event, final Bundle bundle) {
                    ImageView imageView = null;
                    switch (event) {
                        // For event 2004, the lock state of currentIndex decides the outcome. A
                        // locked episode is paused with its cover shown and nothing is reported.
                        // An unlocked one is marked started, has its cover hidden, is paused again
                        // if the paused flag is set, and is reported.
                        case 2004: {
                            // 按当前集是否锁定处理播放与封图
                            imageView = holder != null && holder.itemView != null ? (ImageView) holder.itemView.findViewById(R.id.iv_bg) : null;
                            if (dramaBlockView.isLocked(currentIndex)) {
                                playerView.pauseIfPlaying();

                                // 显示封图
                                if (imageView != null && imageView.getVisibility() == View.GONE) {
                                    imageView.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                            markVideoStarted();

                            // 隐藏封图
                            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                                imageView.setVisibility(View.GONE);
                            }

                            // Playback may have just begun, so this keeps it from running while
                            // the paused flag is set.
                            if (paused) {
                                playerView.pauseIfPlaying();
                            }
                            // The drama's flashTime is sent as text together with its title.
                            reportDramaStats(drama.title, String.valueOf(drama.flashTime));
                            reportPlayback();
                            break;
                        }
                        case 2007:
                            break;
                    }
                }

                @Override
                public void onItemBind(RecyclerView.ViewHolder holder, VideoPlayer data, Bundle extraData) {
                }
            });
            playerView.setPagerListener((holder, index, total) -> {
                // Page changes that arrive before the episode list are ignored, so currentIndex
                // and watchedIndex stay unchanged.
                if (episodes == null || episodes.isEmpty()) {
                    return;
                }
                currentIndex = index;
                pageChecked = false;

                // 刷新标题
                updateSetTitle(drama.title, getNextIndex());

                // 切换视频
                if (dramaBlockView.isLocked(currentIndex)) {
                    // A locked page starts the unlock flow. cancel does nothing, so watchedIndex
                    // keeps its previous value in that case.
                    unlockBlock(currentIndex, new DramaBlockView.UnlockCallback() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void onUnlockResult(boolean unlock, int index, int actionEvent) {
                            // Once the unlock flow reports back, the current position becomes
                            // watchedIndex and playback resumes if the player is idle.
                            watchedIndex = currentIndex;
                            playerView.playIfIdle();
                        }
                    });
                } else {
                    // An unlocked page is recorded as watched at once and marked started without
                    // waiting for the player event.
                    watchedIndex = index;
                    markVideoStarted();
                }
            });
        }
    }
}
