package player;

import android.content.Context;

import videoplayer.VideoPlayer;

/**
 * Stand-in for the video player library's factory (not served by any registry).
 */
public final class PlayerManager {

    private PlayerManager() {
    }

    public static VideoPlayer create(Context context) {
        return new VideoPlayer();
    }
}
