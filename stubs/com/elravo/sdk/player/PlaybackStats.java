package com.elravo.sdk.player;

/** Stand-in for the Noah ad SDK's playback statistics (ad service). */
public class PlaybackStats {

    private long position;
    private long duration;
    private int errorWhat;
    private int errorExtra;
    private String state = "idle";

    public void updateProgress(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    public void onStart() {
        state = "start";
    }

    public void onPause() {
        state = "pause";
    }

    public void onResume() {
        state = "resume";
    }

    public void onComplete() {
        state = "complete";
    }

    public void onStop() {
        state = "stop";
    }

    public void setError(int what, int extra) {
        errorWhat = what;
        errorExtra = extra;
        state = "error";
    }
}
