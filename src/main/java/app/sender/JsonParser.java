/*
 * Tracks one play session from its first play to its latest. Once no play has come for a given
 * gap, it returns the session's length and resets; a start time of 0 means there is no session.
 */
package app.sender;

import android.os.Bundle;

/**
 * 播放会话：两次播放间隔超过阈值时结束一个会话
 */
public class JsonParser {

    private boolean enabled = true;
    private long sessionStart;
    private long lastPlay;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** 记录一次播放 */
    public synchronized void onPlay(long time) {
        if (sessionStart == 0) {
            sessionStart = time;
        }
        lastPlay = time;
    }

    /** 距上次播放超过 gap 时结束会话并返回其时长，否则为 null */
    public synchronized Bundle buildBundle(long now, long gap) {
        // With plays at 1000 and 4000 and a gap of 5000, now 8000 gives null, while now 9000 gives
        // a duration of 3000 and clears the session.
        if (sessionStart == 0 || now - lastPlay < gap) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("duration", lastPlay - sessionStart);
        sessionStart = 0;
        lastPlay = 0;
        return bundle;
    }
}
