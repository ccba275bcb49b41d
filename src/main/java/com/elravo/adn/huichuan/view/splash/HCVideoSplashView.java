/*
 * Splash ad view that plays a muted video, from the local cache when a cached file existed at
 * construction, or else online when the network permits. The constructor resolves the URL, checks
 * the cache and starts preparation. Player callbacks then drive onVideoPrepared,
 * onVideoRenderStart, onVideoError and onVideoCompletion, which update playState, the shared
 * PlaybackStats and feedback events. Visibility changes pause and resume playback, and detaching
 * from the window stops it. A timer posted at playback start, the render callback and the timeout
 * paths all call showAd, whose adShown guard keeps the show report to at most one.
 */
package com.elravo.adn.huichuan.view.splash;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.HCAdListener;
import com.elravo.adn.huichuan.api.HCConfig;
import com.elravo.adn.huichuan.data.AdInfo;
import com.elravo.adn.huichuan.data.ApkMaterial;
import com.elravo.adn.huichuan.data.VideoMaterial;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.adn.huichuan.feedback.event.FeedbackEventBuilder;
import com.elravo.adn.huichuan.view.HCAdViewListener;
import com.elravo.adn.base.utils.NetworkUtil;
import com.elravo.adn.extend.utils.VideoCacheUtil;
import com.elravo.external.player.IPlayer;
import com.elravo.external.player.view.VideoView;
import com.elravo.sdk.player.PlaybackStats;
import com.elravo.sdk.util.TextUtil;
import com.elravo.sdk.util.ThreadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HCVideoSplashView extends BaseSplashView {
    public static final String TAG = "HCVideoSplashView";
    @Nullable
    private VideoView videoView;
    private PlayState playState = PlayState.playStateIdle;
    /**
     * Set on the first stop-and-release pass, so the player is stopped and released at most once,
     * whichever of error, render timeout or detach comes first.
     */
    private final AtomicBoolean releaseFlag = new AtomicBoolean(false);
    private final boolean playable;

    private long startTime;
    private final PlaybackStats playStats = new PlaybackStats();
    @Nullable
    private String playingUrl;
    /**
     * Whether a cached file for the video existed on disk at construction time.
     */
    private final boolean localCacheAvailable;
    @Nullable
    private final String videoUrl;
    private final int displayType;

    public HCVideoSplashView(@NonNull Context context, int displayType, @Nullable HCAdViewListener viewListener,
                             @NonNull AdInfo adInfo, String placementId, @NonNull HCAdListener adListener) {
        super(context, viewListener, adInfo, placementId, adListener);
        // Order matters: videoUrl must be set before hasLocalVideo and prepareVideo read it, and
        // localCacheAvailable must be set before prepareVideo chooses a source. prepareVideo also
        // needs videoView from initView; without it, it returns false and playable stays false.
        videoUrl = getVideoUrl();
        localCacheAvailable = hasLocalVideo();
        this.displayType = displayType;
        playable = prepareVideo();
    }

    /**
     * Hands the player view to the caller. Its listeners are cleared so no more callbacks reach
     * this view, it is removed from its parent, and the field is nulled. Later lifecycle handlers
     * then only log, and the release on detach receives null and skips the view.
     */
    @Nullable
    public ViewGroup detachVideoView() {
        if (videoView != null) {
            videoView.setOnPreparedListener(null);
            videoView.setOnCompletionListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnInfoListener(null);
            videoView.setOnBufferingUpdateListener(null);
            videoView.setOnSeekCompleteListener(null);
            videoView.setOnClickListener(null);

            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }

            VideoView detachedView = videoView;
            videoView = null;
            return detachedView;
        } else {
            return null;
        }
    }

    @Override
    public void initView(Context context) {
        videoView = new VideoView(context);
        FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(videoView, videoLayoutParams);

        videoView.setAspectRatio(1);

        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public List<View> getDecorateViews() {
        List<View> adViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // coverView and the video are left out, and every other child counts as a decoration.
            if (childView != coverView && childView != videoView) {
                adViews.add(childView);
            }
        }
        return adViews;
    }

    public enum PlayState {
        playStateIdle,
        playStatePrepare,
        playStatePlaying,
        playStatePause,
        playStateCompleted,
        playStateError
    }

    @Nullable
    public String getPlayingUrl() {
        return playingUrl;
    }

    @Override
    @Nullable
    public VideoView getVideoView() {
        return videoView;
    }

    /**
     * Guarded by adShown, so the timer, render start, the timeout paths and the unplayable path
     * can all call it while the listener and the feedback report fire only once.
     */
    private void showAd() {
        if (!adShown) {
            adShown = true;
            if (viewListener != null) {
                viewListener.onAdShow();
            }

            FeedbackReporter.report(new FeedbackEventBuilder().setAdInfo(adInfo).setActionType(2)
                    .setEventType(1).build());
        }
    }

    private boolean prepareVideo() {
        if (videoView == null) {
            Log.e(TAG, "video view is null.");
            return false;
        }

        if (TextUtil.isEmpty(videoUrl)) {
            Log.e(TAG, "play url is empty, play failed");
            return false;
        }

        // A cached copy wins over streaming. With neither a cache nor network permission, the view
        // is hidden and the false result makes onAttachedToWindow show the ad at once.
        String localPath = VideoCacheUtil.getCachedFilePath(context, videoUrl);
        boolean needPlay;
        if (TextUtil.isNotEmpty(localPath) && localCacheAvailable) {
            String log = "play video file exist, user local. path = " + localPath;
            playVideo(localPath);
            needPlay = true;
        } else if (NetworkUtil.isNetworkPermitted(context)) {
            String log = "prepare video online, url = " + videoUrl;
            playVideo(videoUrl);
            needPlay = true;
        } else {
            videoView.setVisibility(GONE);
            Log.e(TAG, "current network not permit play video");
            needPlay = false;
        }

        return needPlay;
    }

    private boolean hasLocalVideo() {
        if (TextUtil.isEmpty(videoUrl)) {
            Log.e(TAG, "play url is empty, play failed");
            return false;
        }

        boolean hasCache = false;
        String localPath = VideoCacheUtil.getCachedFilePath(context, videoUrl);
        if (TextUtil.isNotEmpty(localPath)) {
            File file = new File(localPath);
            hasCache = file.exists();
        }
        return hasCache;
    }

    private void playVideo(@NonNull String source) {
        if (videoView == null) {
            Log.e(TAG, "video view is null.");
            return;
        }

        // startTime is the base for the prepare and render wait checks in the callbacks below.
        startTime = System.currentTimeMillis();
        playingUrl = source;

        try {
            // Any exception while setting up the player is only logged, and the show timer below
            // is still posted.
            videoView.setVideoURI(Uri.parse(source));
            videoView.setMute(true);
            videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IPlayer mediaPlayer) {
                    HCVideoSplashView.this.onVideoPrepared();
                }
            });
            videoView.setOnInfoListener(new IPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IPlayer mediaPlayer, int what, int extra) {
                    // 3: video rendering started
                    if (what == 3) {
                        HCVideoSplashView.this.onVideoRenderStart();
                    }

                    return false;
                }
            });
            videoView.setOnErrorListener(new IPlayer.OnErrorListener() {
                @Override
                public boolean onError(IPlayer mediaPlayer, int what, int extra) {
                    HCVideoSplashView.this.onVideoError(what, extra);
                    return false;
                }
            });
            videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IPlayer mediaPlayer) {
                    HCVideoSplashView.this.onVideoCompletion();
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "playVideo exp. message = " + e.getMessage());
        }

        // A negative configured wait falls back to 2000 ms, after which showAd runs even if the
        // video never renders.
        int timeOut = HCConfig.getVideoWaitTime();
        if (timeOut < 0) {
            timeOut = 2000;
        }
        ThreadHelper.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                HCVideoSplashView.this.showAd();
            }
        }, timeOut);
    }

    private void onVideoPrepared() {
        if (videoView == null) {
            Log.e(TAG, "video view is null.");
            return;
        }

        // The raw configured wait time is used here. If preparing took longer, for example 3500 ms
        // against 3000, the ad is shown and the video is never started.
        long prepareTime = System.currentTimeMillis() - startTime;
        String log = "onVideoPrepared, prepare start video, prepare wait time = " + prepareTime;
        if (prepareTime > HCConfig.getVideoWaitTime()) {
            showAd();
            Log.e(TAG, "onVideoPrepared, prepare wait time timeout, play cancel! config wait time = " + HCConfig.getVideoWaitTime());
            return;
        }

        startVideo(videoView);

        playState = PlayState.playStatePrepare;
        // Progress is captured right after start, so the start event carries the current position
        // and duration.
        playStats.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
        playStats.onStart();
        reportEvent(4);
    }

    /**
     * Player exceptions are logged and swallowed, so a callback or lifecycle handler never throws
     * from here.
     */
    private static void startVideo(@NonNull VideoView videoView) {
        try {
            videoView.start();
        } catch (Exception e) {
            Log.e(TAG, "video start exp, message = " + e.getMessage());
        }
    }

    private void onVideoRenderStart() {
        if (videoView == null) {
            Log.e(TAG, "video view is null.");
            return;
        }

        long renderTime = System.currentTimeMillis() - startTime;
        String log = "onInfo, media render start, wait time = " + renderTime;
        // When rendering starts too late, the ad is shown, but the player is stopped and released
        // instead of playing on.
        if (renderTime > HCConfig.getVideoWaitTime()) {
            Log.e(TAG, "onVideoRenderStart, render wait time timeout, play cancel! config wait time = " + HCConfig.getVideoWaitTime());
            showAd();
            stopAndReleaseVideo(videoView);
            return;
        }

        playState = PlayState.playStatePlaying;
        // The rendered flag is set and the cover is hidden before the ad is reported as shown.
        rendered = true;
        coverView.setVisibility(GONE);

        showAd();
    }

    @Nullable
    private String getVideoUrl() {
        ApkMaterial apkMaterial = adInfo.material;
        if (apkMaterial == null) {
            return null;
        }

        VideoMaterial videoMaterial = apkMaterial.getVideoMaterial();
        if (videoMaterial != null) {
            return videoMaterial.url;
        }

        return null;
    }

    private void onVideoError(int what, int extra) {
        if (videoView == null) {
            Log.e(TAG, "video view is null.");
            return;
        }

        Log.e(TAG, "onVideoError, what : " + what + ", extra : " + extra);
        playState = PlayState.playStateError;
        // Hiding the view also keeps onResumeVideo from restarting it, since a restart requires
        // VISIBLE.
        videoView.setVisibility(GONE);

        stopAndReleaseVideo(videoView);

        if (viewListener != null) {
            viewListener.onShowError(what, "VideoError:" + extra);
        }

        playStats.setError(what, extra);
        playStats.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
        reportEvent(8);
    }

    private void onVideoCompletion() {
        // The state is set before the null check, so it changes even after the view was detached.
        playState = PlayState.playStateCompleted;

        if (videoView == null) {
            Log.e(TAG, "video view is null.");
            return;
        }

        playStats.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
        playStats.onComplete();
        reportEvent(7);
    }

    private void onResumeVideo() {
        if (videoView == null) {
            Log.e(TAG, "video view is null.");
            return;
        }

        String log = "onResume, mPlayState = " + playState;

        playStats.onResume();

        // Only a paused player that is still visible is restarted; the prepare, error and
        // completed states are left alone.
        if (playState == PlayState.playStatePause && videoView.getVisibility() == VISIBLE) {
            playState = PlayState.playStatePlaying;
            startVideo(videoView);
        }
    }

    private void onPauseVideo() {
        if (videoView == null) {
            Log.e(TAG, "video view is null.");
            return;
        }

        String log = "onPause, mPlayState = " + playState;
        // Only a playing video is paused; during the prepare state, before rendering starts,
        // nothing happens here.
        if (playState == PlayState.playStatePlaying) {
            pauseVideo(videoView);
            playStats.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
            playStats.onPause();
            reportEvent(6);
            playState = PlayState.playStatePause;
        }
    }

    private static void pauseVideo(@NonNull VideoView videoView) {
        try {
            videoView.pause();
        } catch (Exception e) {
            Log.e(TAG, "video pause exp, message = " + e.getMessage());
        }
    }

    private void onDestroyVideo() {
        String log = "onDestroy, prepare stop video. mPlayState = " + playState;
        // Marking the state completed first keeps a later visibility change from resuming
        // playback, since resume only acts on the paused state.
        playState = PlayState.playStateCompleted;
        stopAndReleaseVideo(videoView);
        if (videoView != null) {
            playStats.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
            playStats.onStop();
            reportEvent(8);
        }
    }

    private void reportEvent(int eventType) {
        FeedbackReporter.report(new FeedbackEventBuilder().setPlayStats(playStats).setAdInfo(adInfo).setEventType(eventType).build());
    }

    private void stopAndReleaseVideo(@Nullable final VideoView videoView) {
        // The videoView parameter is captured at call time, so a null from a detached view reaches
        // the runnable and is only logged.
        ThreadHelper.post(0, new Runnable() {
            @Override
            public void run() {
                // getAndSet marks the release as done even when the view is null, so a later call
                // with a real view is skipped.
                if (!releaseFlag.getAndSet(true) && videoView != null) {
                    stopVideo(videoView);
                    releaseVideo(videoView);
                } else {
                    Log.e(TAG, "video view is released or is null.");
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        setupSplashViews(getContext(), displayType, localCacheAvailable);

        // When preparation failed, playVideo never ran and no show timer was posted, so the ad is
        // shown here on attach.
        if (!playable) {
            showAd();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        onDestroyVideo();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Any state other than VISIBLE, whether INVISIBLE or GONE, pauses playback.
        if (visibility == View.VISIBLE) {
            onResumeVideo();
        } else {
            onPauseVideo();
        }
    }

    private static void releaseVideo(@NonNull VideoView videoView) {
        try {
            videoView.release();
        } catch (Exception e) {
            Log.e(TAG, "video release exp, message = " + e.getMessage());
        }
    }

    private static void stopVideo(@NonNull VideoView videoView) {
        try {
            videoView.stop();
        } catch (Exception e) {
            Log.e(TAG, "video stop exp, message = " + e.getMessage());
        }
    }
}
