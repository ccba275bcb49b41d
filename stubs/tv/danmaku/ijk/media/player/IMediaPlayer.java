package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's player interface (bilibili's ijkplayer, whose native player can't be
 * had here): the listener types and the info code the app uses.
 */
public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
