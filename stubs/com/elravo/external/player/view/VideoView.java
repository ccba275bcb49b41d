package com.elravo.external.player.view;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import com.elravo.external.player.IPlayer;

/**
 * Stand-in for the Noah ad SDK's video view (ad service): a silent player with no decoder; setting a
 * source prepares it, start renders its first frame, and it completes when stopped.
 */
public class VideoView extends FrameLayout implements IPlayer {

    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnCompletionListener onCompletionListener;
    private boolean playing;

    public VideoView(Context context) {
        super(context);
    }

    public void setAspectRatio(int ratio) {
    }

    public void setMute(boolean mute) {
    }

    public void setVideoURI(Uri uri) {
        post(() -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    public void start() {
        playing = true;
        if (onInfoListener != null) {
            onInfoListener.onInfo(this, 3, 0);
        }
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        if (playing && onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
        playing = false;
    }

    public void release() {
        playing = false;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }
}
