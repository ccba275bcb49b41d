/*
 * Plays one video at a time in a TextureView through an IjkMediaPlayer. setVideoPath drops any
 * previous player and builds a new one, sending remote paths through a local proxy. prepare starts
 * asynchronous preparation, after which onPrepared sizes the texture view to the video and starts
 * playback. The rendering Surface and the player can appear in either order, so each is attached
 * to the other wherever both exist. Leaving the window or a destroyed Activity releases the
 * player, and setVideoPath must then be called again.
 */
package callshow.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.proxy.ResponseCallbackDefaults;

import vch.qqf.common.QfqStatistics;

import app.call.ShowBean;
import app.image2.ImageScaleUtils;

public class VideoPlayerView extends FrameLayout {
    private ProgressListener progressListener;
    /**
     * Wraps the TextureView's SurfaceTexture; it is null until the texture is available and again
     * after the texture is destroyed.
     */
    private Surface surface;
    private TextureView textureView;
    private IjkMediaPlayer mediaPlayer;
    /**
     * Turns http paths into proxy URLs and reports whether a video is cached.
     */
    private ResponseCallbackDefaults proxyServer;
    private Context context;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTextureView();
    }

    private void onPrepared(IMediaPlayer iMediaPlayer) {
        if (mediaPlayer != null) {
            fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }


    private void initTextureView() {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                // The player may already exist when the texture becomes available, so the new
                // surface is attached here as well as in initMediaPlayer and prepare.
                surface = new Surface(surfaceTexture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                    fitViewToVideo(textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                if (surface != null) {
                    surface.release();
                }
                surface = null;
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // wrapping Surface is gone.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                if (progressListener != null) {
                    if (mediaPlayer != null) {
                        long currentPosition = mediaPlayer.getCurrentPosition();
                        // Float division: 1500 ms into a 6000 ms video gives 0.25. A duration of 0
                        // yields NaN or infinity rather than an exception.
                        float progress = (float) currentPosition / mediaPlayer.getDuration();
                        progressListener.onProgress(progress, currentPosition);
                    }
                }
            }
        });

        proxyServer = new ResponseCallbackDefaults(context);

        addView(textureView);
    }

    private boolean isActivityDestroyed() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A context that is not an Activity always counts as not destroyed.
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    private void initMediaPlayer() {
        // Any earlier player is stopped and released first, so the view holds at most one player.
        stopAndRelease();
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(iMediaPlayer -> {
            onPrepared(iMediaPlayer);
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the player when the view leaves its window; reusing the view afterwards needs a
        // new setVideoPath.
        stopAndRelease();
        super.onDetachedFromWindow();
    }

    public interface ProgressListener {
        void onProgress(float progress, long currentPosition);
    }


    public void setLooping(boolean looping) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setOnVideoProgressUpdateListener(ProgressListener listener) {
        this.progressListener = listener;
    }


    public void setVideoPath(String videoPath) {
        try {
            initMediaPlayer();
            // Any path containing "http" anywhere is played through the proxy URL, and all other
            // paths go to the player as local paths. A null path throws NullPointerException,
            // which this catch does not cover.
            if (!videoPath.contains("http")) {
                mediaPlayer.setDataSource(videoPath);
            } else {
                mediaPlayer.setDataSource(proxyServer.getProxyUrl(videoPath));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public void fitViewToVideo(View view, int videoWidth, int videoHeight) {


        // Before layout, or before preparation reports a video size, these values are 0 and the
        // layout is left unchanged. onPrepared and onSurfaceTextureAvailable each call this again
        // later.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();

        // check the boundaries
        if (getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }

        // The fitted size comes from this view's measured size and the video's size, and the
        // texture view is centered at that size.
        Pair<Integer, Integer> newSize = ImageScaleUtils.computeFittedSize(
                new Pair<>(getMeasuredWidth(), getMeasuredHeight()),
                new Pair<>(videoWidth, videoHeight));

        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = newSize.first;
        layoutParams.height = newSize.second;

        view.setLayoutParams(layoutParams);
    }


    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public void play() {
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }

    }

    public void stopAndRelease() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                // Nulling the field turns the other player methods into no-ops until setVideoPath
                // builds a new player.
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }


    public void prepare() {
        // With a destroyed or finishing Activity the player is released instead of prepared.
        if (isActivityDestroyed()) {
            stopAndRelease();
            return;
        }
        if (mediaPlayer != null) {
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Returns at once; onPrepared runs when preparation finishes and starts playback.
            mediaPlayer.prepareAsync();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public void sendShowStatistics(ShowBean videoItem) {
        QfqStatistics.create("dialerShow")
                .params("dialer_id", videoItem.getId())
                .params("dialer_title", videoItem.getTitle())
                .params("dialer_cache", videoItem.isLocalData() || (proxyServer != null && proxyServer.isCached(videoItem.getVideo()))).send();
    }
}
