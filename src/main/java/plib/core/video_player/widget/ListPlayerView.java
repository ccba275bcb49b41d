/*
 * Pages through a list of videos with a ViewPager2 whose pages come from the caller's adapter,
 * while one shared VideoPlayer plays whichever page is selected. The player's render view and a
 * play icon sit in one RelativeLayout container. On each page selection that container is detached
 * from the previous page and added to the second child FrameLayout of the new page's item view,
 * and the URL at that position becomes the source. The URL list is indexed by page position, and
 * addUrls notifies the adapter, so bindAdapter must run before addUrls. Touch dispatch can block
 * swipes back to earlier pages. Player item callbacks go to the listener given in bindAdapter.
 */
package plib.core.video_player.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.R;

import player.PlayerManager;

import videoplayer.PagerListener;
import videoplayer.PlayerItemListener;
import videoplayer.VideoPlayer;

public class ListPlayerView extends FrameLayout implements PlayerItemListener {

    private static final String TAG = ListPlayerView.class.getSimpleName();

    /**
     * Indexed by page position; attachPlayerToItem reads the URL for the selected page from here.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * currentPosition is the page just selected; selectedPosition is the one selected before it.
     * Both stay -1 until the first selection, so that selection skips resetPlayback.
     */
    private int currentPosition = -1;
    private int selectedPosition = -1;

    private VideoPlayer player;
    private View renderView;

    private ImageView playIcon;

    /**
     * Read from android:orientation, vertical by default. It sets the pager's direction and which
     * touch axis dispatchTouchEvent compares.
     */
    private int orientation;

    private String currentUrl;

    private RelativeLayout playContainer;

    private FrameLayout frameContainer;

    private boolean supportHandPause;
    /**
     * Set by a user pause and cleared by resume or by a page change. While set, playIfIdle will
     * not start the player.
     */
    private boolean paused;

    private RecyclerView recyclerView;
    private ViewPager2 viewPager;

    private PlayerItemListener forwardListener;

    private RecyclerView.Adapter adapter;
    private PagerListener pagerListener;

    private boolean scrollPreviousEnabled;

    /**
     * Zero means no earlier move event has been recorded; ACTION_UP resets it.
     */
    private float lastTouchPosition;

    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ListPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        orientation = attrs != null
                ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", RecyclerView.VERTICAL)
                : RecyclerView.VERTICAL;

        initViews(context);
    }


    public void addUrls(List<String> urls) {
        // The size before adding is the start of the inserted range: with 3 URLs, adding 2 calls
        // notifyItemRangeInserted(3, 2). A null list changes nothing.
        int current = this.urls.size();
        if (urls != null) {
            this.urls.addAll(urls);
            adapter.notifyItemRangeInserted(current, urls.size());
        }
    }


    /**
     * Reads the pager's current item rather than currentPosition.
     */
    public int getCurrent() {
        return viewPager.getCurrentItem();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Gives 0 when there is no player.
     */
    public float getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * The container's click handler only toggles playback when hand pause is enabled.
     */
    private void onPlayIconClick(View v) {
        if (!supportHandPause) {
            return;
        }
        togglePlayback();
    }

    public void pause() {
        player.stop();
    }

    /**
     * paused is set before pausing so that playIfIdle won't restart playback; the icon then marks
     * the pause.
     */
    public void pauseAndShowIcon() {
        paused = true;
        pauseIfPlaying();

        if (playIcon != null) {
            playIcon.setVisibility(VISIBLE);
        }
    }

    public void pauseIfPlaying() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Moves the shared container onto the selected page and loads its URL. It returns with nothing
     * attached when the player, the RecyclerView or the URL is missing, or when the page's holder
     * isn't laid out yet. The player was set to auto play in initPlayer.
     */
    private void attachPlayerToItem() {
        if (player == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        if (urls == null || currentPosition >= urls.size()) {
            return;
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(currentPosition);
        if (viewHolder == null || viewHolder.itemView == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) viewHolder.itemView;
        if (viewGroup.getChildCount() == 0) {
            return;
        }
        // The video slot must be the item view's second child, and it must be a FrameLayout.
        if (!(viewGroup.getChildAt(1) instanceof FrameLayout)) {
            return;
        }
        frameContainer = (FrameLayout) viewGroup.getChildAt(1);
        // 添加播放容器。
        frameContainer.addView(playContainer);
        currentUrl = urls.get(currentPosition);
        // 设置新的播放地址。
        player.setSource("" + currentUrl);
    }

    public void playIfIdle() {
        if (!player.isPlaying() && !paused) {
            player.start();
        }
    }

    /**
     * One player serves the whole view. It loops, caches into "videoCache" and auto plays. Its
     * render view is created once and moved from page to page. The view registers itself as item
     * listener, so callbacks pass through onItemBind and onItemAction.
     */
    private void initPlayer(Context context) {
        player = PlayerManager.create(context);
        player.setLooping(true);
        player.setCacheEnabled(true);
        player.setAutoPlay(true);
        player.setCacheConfig("videoCache", context);
        renderView = player.createRenderView(context);
        player.setRenderView(renderView);
        player.setItemListener(this);
    }

    @SuppressLint("ResourceType")
    private void initPlayContainer(Context context) {
        // This container is reparented on each page change. It has to be removed from the old
        // frame (resetPlayback does this) before attachPlayerToItem adds it to the new one.
        playContainer = new RelativeLayout(context);
        playContainer.setGravity(Gravity.CENTER);
        // Index -1 appends the render view.
        playContainer.addView(renderView, -1);

        // 播放图标。
        playIcon = new ImageView(context);
        playIcon.setImageResource(R.mipmap.view_list_player_4_play);
        playIcon.setScaleType(ImageView.ScaleType.CENTER);
        playIcon.setVisibility(GONE);
        playContainer.addView(playIcon, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // 点击事件。
        playContainer.setOnClickListener(this::onPlayIconClick);
    }

    private void initViewPager(Context context) {
        viewPager = new ViewPager2(context);
        // 设置播放方向。
        viewPager.setOrientation(orientation);

        // ViewPager2's first child is its internal RecyclerView, used to look up page holders by
        // layout position.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 切换位置。
                currentPosition = position;
                // The order matters: the old page is reset before the container is added to the
                // new one.
                if (selectedPosition != -1) {
                    resetPlayback();
                }
                // 加载新视频。
                attachPlayerToItem();

                // The listener receives the holder at the new position, which can be null, along
                // with the new and previous positions; on the first selection the previous
                // position is -1.
                if (recyclerView != null && viewPager.getCurrentItem() >= 0 && pagerListener != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
                    pagerListener.onPageChanged(viewHolder, currentPosition, selectedPosition);
                }
                // Recorded after the listener call, so the listener still sees the previous
                // position.
                selectedPosition = position;
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Index -1 appends the pager.
        addView(viewPager, -1);
    }

    private void initViews(Context context) {
        // 播放器。
        initPlayer(context);
        // 播放容器。
        initPlayContainer(context);
        // viewPager。
        initViewPager(context);
    }

    /**
     * Runs the same selection logic for a position without moving the pager. For example,
     * selectPage(0) attaches the player to page 0 once its holder is laid out.
     */
    public void selectPage(int position) {
        if (pageChangeCallback == null) {
            return;
        }
        pageChangeCallback.onPageSelected(position);
    }

    /**
     * Only edits the URL list; the adapter is not notified here.
     */
    public void removeUrl(int position) {
        urls.remove(position);
    }

    /**
     * Stops the player when the list is empty or the previous position is past its end. Otherwise
     * it stops only when the page actually changed: previous 2 and current 3 stops, previous 3 and
     * current 3 keeps playing. If the container was never attached (frameContainer null), it
     * returns before clearing paused or the icon.
     */
    private void resetPlayback() {
        // 停止播放。
        if (urls == null || urls.size() == 0 || selectedPosition >= urls.size()){
            player.stop();
        } else if (player != null && selectedPosition != currentPosition) {
            player.stop();
        }
        // 重置变量。
        if (frameContainer == null) {
            return;
        }
        paused = false;
        if (playIcon != null && playIcon.getVisibility() == VISIBLE) {
            playIcon.setVisibility(GONE);
        }
        // 移除播放容器引用。
        if (frameContainer instanceof FrameLayout) {
            frameContainer.removeView(playContainer);
        }
    }

    /**
     * Does nothing unless a user pause is in effect.
     */
    public void resumePlayback() {
        if (!paused) {
            return;
        }
        paused = false;
        playIfIdle();

        if (playIcon != null) {
            playIcon.setVisibility(GONE);
        }
    }

    public void bindAdapter(RecyclerView.Adapter adapter, PlayerItemListener listener) {
        if (viewPager == null) {
            return;
        }
        forwardListener = listener;
        // Keeps up to 3 pages on each side laid out, so their holders can be found by layout
        // position.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // The field is read back from the pager, which addUrls then notifies.
        this.adapter = viewPager.getAdapter();
    }

    public void setCurrent(int current) {
        // Scrolls the internal RecyclerView directly instead of going through the pager.
        recyclerView.scrollToPosition(current);
    }

    public void setPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    public void setRate(float rate) {
        player.setSpeed(rate);
    }

    public void setScrollPreviousEnable(boolean scrollPreviousEnabled) {
        this.scrollPreviousEnabled = scrollPreviousEnabled;
    }

    public void setSource(String currentUrl) {
        this.currentUrl = currentUrl;
        player.setSource(currentUrl);
    }

    public void setSupportHandPause(boolean supportHandPause) {
        this.supportHandPause = supportHandPause;
    }


    public void setUserInputEnabled(boolean userInputEnabled) {
        viewPager.setUserInputEnabled(userInputEnabled);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event always reaches super. Only its effect on the pager's user input changes.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                lastTouchPosition = 0;
                setUserInputEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 是否允许滑到上一页。
                if (scrollPreviousEnabled) {
                    break;
                }
                // 根据播放方向，拦截不同的滑动。
                if (orientation == RecyclerView.VERTICAL) {
                    // Moving toward a larger coordinate (down when vertical, right when
                    // horizontal) disables user input so the pager can't go back; moving the other
                    // way enables it again. For example, y going 400 then 420 disables, and then
                    // 390 enables. The first move after a reset only records the position.
                    if (lastTouchPosition != 0 && lastTouchPosition > ev.getY()) {
                        // 向上滑动。
                        setUserInputEnabled(true);
                    } else if (lastTouchPosition != 0 && lastTouchPosition < ev.getY()) {
                        // 向下滑动。
                        setUserInputEnabled(false);
                    }

                    lastTouchPosition = ev.getY();
                } else {

                    // Same rule on the x axis for horizontal paging.
                    if (lastTouchPosition != 0 && lastTouchPosition > ev.getX()) {
                        setUserInputEnabled(true);
                    } else if (lastTouchPosition != 0 && lastTouchPosition < ev.getX()) {
                        setUserInputEnabled(false);
                    }

                    lastTouchPosition = ev.getX();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onItemBind(RecyclerView.ViewHolder viewHolder, VideoPlayer player, Bundle bundle) {
        // Forwards the holder for the pager's current item rather than the one passed in. Nothing
        // is forwarded when that holder isn't laid out or no listener is set.
        if (recyclerView == null) {
            return;
        }
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        if (recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) {
            return;
        }
        if (forwardListener != null) {
            forwardListener.onItemBind(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player, bundle);
        }
    }

    @Override
    public void onItemAction(RecyclerView.ViewHolder viewHolder, VideoPlayer player, int position, Bundle bundle) {
        // Same checks and forwarding as onItemBind, with the position passed through.
        if (recyclerView == null) {
            return;
        }
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        if (recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) {
            return;
        }
        if (forwardListener != null) {
            forwardListener.onItemAction(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), player, position, bundle);
        }
    }

    /**
     * A playing player is paused with the icon shown; otherwise playback resumes only if a user
     * pause was in effect.
     */
    public void togglePlayback() {
        if (player.isPlaying()) {
            pauseAndShowIcon();
        } else {
            resumePlayback();
        }
    }


    public void stopPlayer() {
        // Releases the shared player.
        player.release();
    }

    public void seekTo(int targetTime) {
        player.seekTo(targetTime);
    }

    public void clearPlaylist() {
        // Clears the list and returns the pager to page 0; the adapter is not notified of the
        // removal.
        urls.clear();
        viewPager.setCurrentItem(0);
        setCurrent(0);
    }

}
