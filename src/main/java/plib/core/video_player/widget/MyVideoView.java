/*
 * Wraps one VideoPlayer in a RelativeLayout: a looping, cached, auto-playing player whose render
 * view is centred, with a hidden play icon above it. When hand pause is enabled, a click toggles
 * between pausing with the icon shown and resuming. paused records a user pause: playIfIdle won't
 * start while it is set, and setSource turns auto play off for the new source. An optional volume
 * icon, added by initVolumeIcon or setVolumeIcons, switches the player between volume 0 and 50. On
 * detach the view pauses and, by default, stops and releases the player.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import plib.core.video_player.R;

import player.PlayerManager;

import videoplayer.PlayerItemListener;
import videoplayer.VideoPlayer;

public class MyVideoView extends RelativeLayout implements PlayerItemListener {
    private VideoPlayer player;
    private View renderView;

    private ImageView playIcon, volumeIcon;

    private boolean supportHandPause;
    private boolean muted;

    private boolean paused;
    private PlayerItemListener forwardListener;

    /**
     * Defaults for the play and volume icons. setPlayIconResId applies a new play icon at once,
     * while volume icons take effect through setVolumeIcons.
     */
    @DrawableRes
    private int playIconResId = R.mipmap.view_list_player_4_play;
    @DrawableRes
    private int volumeOpenResId = R.mipmap.view_list_player_4_volume_open;
    @DrawableRes
    private int volumeCloseResId = R.mipmap.view_list_player_4_volume_close;

    /**
     * True by default, so detaching releases the player.
     */
    private boolean autoDestroyOnDetachedFromWindow = true;

    public MyVideoView(Context context) {
        this(context, null);
    }

    /**
     * Uses the system display density and rounds to the nearest pixel: 8dp at density 2.75 gives 8
     * * 2.75 + 0.5 = 22.5, which truncates to 22.
     */
    private int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public MyVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The player must exist first, since initViews adds its render view.
        initPlayer(context);
        initViews(context);
    }



    private void onPlayIconClick(View v) {
        if (!supportHandPause) {
            return;
        }
        togglePlayback();
    }

    private void initViews(Context context) {
        setGravity(Gravity.CENTER);
        // Index -1 appends the render view.
        addView(renderView, -1);

        // 播放图标。
        playIcon = new ImageView(context);
        playIcon.setImageResource(playIconResId);
        playIcon.setScaleType(ImageView.ScaleType.CENTER);
        playIcon.setVisibility(GONE);
        addView(playIcon, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // 点击事件。
        this.setOnClickListener(this::onPlayIconClick);

    }

    /**
     * volumeIcon must already exist through initVolumeIcon. Unmuting sets a fixed volume of 50
     * rather than restoring a previous level.
     */
    private void toggleMute(View view) {
        // 切换静音状态。
        muted = !muted;
        player.setVolume(muted ? 0 : 50);
        volumeIcon.setImageResource(muted ? volumeCloseResId : volumeOpenResId);
    }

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

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player is paused on every detach. With auto destroy it is then stopped, and stop()
        // releases it and clears paused and the icon.
        pauseIfPlaying();
        if (autoDestroyOnDetachedFromWindow) {
            pausePlayer();
            stop();
        }
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroyOnDetachedFromWindow = autoDestroy;
    }

    @Override
    public void onItemBind(RecyclerView.ViewHolder viewHolder, VideoPlayer player, Bundle bundle) {
    }

    @Override
    public void onItemAction(RecyclerView.ViewHolder viewHolder, VideoPlayer player, int position, Bundle bundle) {
    }


    public void setPlayIconResId(@DrawableRes int resId) {
        this.playIconResId = resId;
        if (playIcon != null) {
            playIcon.setImageResource(resId);
        }
    }


    public void setSource(String currentUrl) {
        if (supportHandPause) {
            // With hand pause on, auto play follows the user pause. While paused, the new source
            // doesn't start and the icon stays; otherwise auto play is on and the icon is hidden.
            // Without hand pause, the auto play setting is left untouched.
            player.setAutoPlay(!paused);
            if (!paused && playIcon != null && playIcon.getVisibility() == VISIBLE) {
                playIcon.setVisibility(GONE);
            }
        }
        player.setSource(currentUrl);
    }

    public void setSupportHandPause(boolean supportHandPause) {
        this.supportHandPause = supportHandPause;
    }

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

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        // With auto destroy off, the player is paused and stopped before release; with it on,
        // onDetachedFromWindow has already done that.
        if (!autoDestroyOnDetachedFromWindow) {
            pauseIfPlaying();
            pausePlayer();
        }
        if (player != null) {
            player.release();
        }

        // Clears the user pause and hides the icon, so the next source plays normally.
        paused = false;
        if (playIcon != null && playIcon.getVisibility() == VISIBLE) {
            playIcon.setVisibility(GONE);
        }
    }

    public void pauseWithIcon() {
        // paused is set before pausing, so playIfIdle and setSource won't restart playback until
        // resumePlayback.
        paused = true;
        pauseIfPlaying();

        if (playIcon != null) {
            playIcon.setVisibility(VISIBLE);
        }
    }



    /**
     * Each call creates and adds a new icon at the bottom right, with an 8dp bottom margin and a
     * 9dp right margin; it shows the current mute state.
     */
    public void initVolumeIcon() {
        // 静音图标。
        volumeIcon = new ImageView(getContext());
        volumeIcon.setImageResource(muted ? volumeCloseResId : volumeOpenResId);
        volumeIcon.setScaleType(ImageView.ScaleType.CENTER);
        volumeIcon.setOnClickListener(this::toggleMute);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = dpToPx(8);
        layoutParams.rightMargin = dpToPx(9);
        addView(volumeIcon, layoutParams);
    }

    public void pausePlayer() {
        // Calls the player's stop; it is skipped when there is no player.
        if (player != null) {
            player.stop();
        }
    }

    public void togglePlayback() {
        if (player == null) {
            return;
        }
        // A playing player is paused with the icon; otherwise playback resumes only if a user
        // pause was in effect.
        if (isPlaying()) {
            pauseWithIcon();
        } else {
            resumePlayback();
        }
    }

    public void pauseIfPlaying() {
        if (isPlaying()) {
            player.pause();
        }
    }


    public boolean isPaused() {
        return paused;
    }

    public void playIfIdle() {
        if (player == null)
            return;
        if (!player.isPlaying() && !paused) {
            player.start();
        }
    }

    public void setVolumeIcons(@DrawableRes int volumeOpenResId, @DrawableRes int volumeCloseResId) {
        // Both resources are stored before initVolumeIcon reads them to build the icon.
        this.volumeOpenResId = volumeOpenResId;
        this.volumeCloseResId = volumeCloseResId;
        initVolumeIcon();
    }


}
