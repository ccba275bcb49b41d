/*
 * Wraps one Android MediaPlayer: setSource resets it, reapplies looping and prepares
 * asynchronously, and the prepared callback sets the flag that start, pause, stop, seekTo,
 * setSpeed and getDuration check, calls onItemBind, and starts playback if autoPlay is on, which
 * start() before preparation also sets. Completion and errors, a failed setSource included, reach
 * onItemAction, and each callback passes a null view holder. The TextureView's surface becomes the
 * output once available.
 */
package videoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.io.File;

/**
 * Stand-in for the video player library (not served by any registry): one player on Android's
 * MediaPlayer, drawing into a single TextureView render view.
 */
public class VideoPlayer {
    public static final int ACTION_COMPLETED = 1;
    public static final int ACTION_ERROR = 2;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private TextureView renderView;
    private PlayerItemListener itemListener;
    private boolean looping;
    private boolean autoPlay;
    private boolean cacheEnabled;
    private File cacheDir;
    private boolean prepared;

    public VideoPlayer() {
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (itemListener != null) {
                itemListener.onItemBind(null, this, new Bundle());
            }
            if (autoPlay) {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> notifyAction(ACTION_COMPLETED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            notifyAction(ACTION_ERROR);
            return true;
        });
    }

    private void notifyAction(int action) {
        if (itemListener != null) {
            itemListener.onItemAction(null, this, action, new Bundle());
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        mediaPlayer.setLooping(looping);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    /** Names the cache folder under the app's cache dir; MediaPlayer streams, so it only holds its place. */
    public void setCacheConfig(String name, Context context) {
        cacheDir = cacheEnabled ? new File(context.getCacheDir(), name) : null;
    }

    /** The player's one render view, created on first call. */
    public View createRenderView(Context context) {
        if (renderView == null) {
            renderView = new TextureView(context);
            renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    mediaPlayer.setSurface(new Surface(texture));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    mediaPlayer.setSurface(null);
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
        }
        return renderView;
    }

    public void setRenderView(View view) {
        if (view instanceof TextureView) {
            renderView = (TextureView) view;
        }
    }

    public void setItemListener(PlayerItemListener listener) {
        itemListener = listener;
    }

    public void setSource(String url) {
        prepared = false;
        try {
            mediaPlayer.reset();
            mediaPlayer.setLooping(looping);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            notifyAction(ACTION_ERROR);
        }
    }

    public void start() {
        if (prepared) {
            mediaPlayer.start();
        } else {
            autoPlay = true;
        }
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }

    /** Volume in percent, 0 mutes. */
    public void setVolume(int percent) {
        float volume = Math.max(0, Math.min(100, percent)) / 100f;
        mediaPlayer.setVolume(volume, volume);
    }

    public void setSpeed(float speed) {
        if (prepared) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public void seekTo(int millis) {
        if (prepared) {
            mediaPlayer.seekTo(millis);
        }
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }
}
