/*
 * Plays a looping guide video chosen by the intent's type extra, with a seek bar, time labels, a
 * play/pause toggle and a native feed ad. initWithBundle binds views and listeners before
 * loadVideo, because the seek and progress callbacks write to those views. The seek bar works in
 * whole seconds. Playback progress updates it unless the user is dragging, which is signalled
 * through the shared seeking flag, and a drag is converted back to milliseconds on release.
 * Playback follows the lifecycle: it plays in onResume, pauses in onPause and releases the player
 * in onDestroy.
 */
package dialer.library.callshow.ui.guide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.banner.NativeFeedAdView;
import app.client.core.ui.base.BaseActivity2;
import app.ringtone3.TimeFormatter;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import vch.qqf.common.utils.QfqFunctionUtil;

import callshow.ui.VideoPlayerView;
import app.util4.UrlUtil;

public class VideoGuideActivity extends BaseActivity2  {

    private ImageView backButton;
    private ImageView playStatusView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private SeekBar seekBar;
    private NativeFeedAdView nativeFeedView;
    private int videoType = 1;
    private VideoPlayerView videoView;
    private boolean seeking = false;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public void initWithBundle(Bundle bundle) {
        if (getIntent() != null) {
            // A missing intent or extra falls back to type 1; loadVideo plays nothing for a type
            // other than 1 or 2.
            videoType = getIntent().getIntExtra("type", 1);
        }
        bindViews();
        bindListeners();
        loadVideo();
        init();
    }

    private void init() {
        if (nativeFeedView != null) {
            nativeFeedView.loadAd();
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(playStatusView, this::onPlayPauseClick);
        // Stays disabled until onPrepared knows the duration and sets the maximum.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label here; playback updates go through the
                // progress listener set in loadVideo.
                if (fromUser) {
                    if (currentTimeView != null) {
                        currentTimeView.setText(TimeFormatter.formatDuration(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this is true, the progress listener leaves the bar and label alone, so the
                // thumb is not pulled back during a drag.
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (videoView != null) {
                    if (videoView.getMediaPlayer() != null) {
                        // Progress is in seconds, so it is multiplied by 1000 for the player;
                        // progress 42 seeks to 42000 ms.
                        videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                    }
                }
            }
        });
    }

    private void loadVideo() {
        String videoUrl = null;
        if (videoType == 1) {
            videoUrl = UrlUtil.buildUrl(null, "https://cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4", true);
        } else if (videoType == 2) {
            videoUrl = UrlUtil.buildUrl(null, "https://cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4", true);
        }
        // An unknown type leaves the URL null and nothing is loaded, though the ad still loads in
        // init.
        if (StringUtils.isEmpty(videoUrl)) {
            return;
        }
        if (videoView == null) {
            return;
        }
        videoView.setVideoPath(videoUrl);
        videoView.setLooping(true);
        videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
            @Override
            public void onProgress(float percentage, long currentPosition) {
                // Truncates to whole seconds: 61900 ms gives 61, which is then formatted for the
                // label.
                int progressInSeconds = (int) (currentPosition / 1000);
                if (seekBar != null) {
                    if (!seeking) {
                        seekBar.setProgress(progressInSeconds);
                    }
                }
                if (currentTimeView != null) {
                    if (!seeking) {
                        currentTimeView.setText("" + TimeFormatter.formatDuration(progressInSeconds));
                    }
                }
            }
        });
        // The prepared listener is attached before prepare() is called below, so it is registered
        // before preparation begins.
        if (videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    if (videoView.getMediaPlayer() != null) {
                        // Sizes the texture view to the video's own width and height before
                        // playback starts.
                        videoView.fitViewToVideo(videoView.getTextureView(), videoView.getMediaPlayer().getVideoWidth(), videoView.getMediaPlayer().getVideoHeight());
                        videoView.getMediaPlayer().start();
                    }
                    seekBar.setEnabled(true);
                    // 视频总时长，毫秒换算为秒
                    int durationInSeconds = (int) videoView.getMediaPlayer().getDuration() / 1000;
                    // For example, 95400 ms gives a maximum of 95, matching the seconds used by
                    // progress updates and seeking.
                    seekBar.setMax(durationInSeconds);
                    // 设置总时长显示
                    if (totalTimeView != null) {
                        totalTimeView.setText("" + TimeFormatter.formatDuration(durationInSeconds));
                    }

                }

            });

        }
        videoView.prepare();
    }

    private void onPlayPauseClick() {
        if (videoView != null) {
            // The icon shows what the next tap will do: play after pausing, pause after playing.
            if (videoView.isPlaying()) {
               videoView.pause();
               playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_play);
           } else {
               videoView.play();
               playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
           }
       }
   }
    private void onBackClick() {
        finish();
    }
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        playStatusView = findViewById(R.id.iv_play_status);
        currentTimeView = findViewById(R.id.tv_video_now_time);
        totalTimeView = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeFeedView = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Releases the player when the screen is destroyed, after which no playback calls are
            // made from this screen.
            videoView.release();
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Starts playback whenever the screen returns to the foreground, pairing with the
            // pause in onPause.
            videoView.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }
}
