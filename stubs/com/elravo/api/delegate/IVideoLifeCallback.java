package com.elravo.api.delegate;

/** Stand-in for the Noah ad SDK's video events (ad service). */
public interface IVideoLifeCallback {

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long currentDuration, long totalDuration);
}
