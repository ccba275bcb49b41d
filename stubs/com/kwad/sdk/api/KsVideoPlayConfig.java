package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's full-screen video play options (ad service). */
public class KsVideoPlayConfig {

    private final boolean showLandscape;
    private final boolean videoSoundEnable;

    private KsVideoPlayConfig(boolean showLandscape, boolean videoSoundEnable) {
        this.showLandscape = showLandscape;
        this.videoSoundEnable = videoSoundEnable;
    }

    public boolean isShowLandscape() {
        return showLandscape;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public static class Builder {
        private boolean showLandscape;
        private boolean videoSoundEnable = true;

        public Builder showLandscape(boolean landscape) {
            showLandscape = landscape;
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(showLandscape, videoSoundEnable);
        }
    }
}
