/*
 * Declares the listener contracts for splash, draw, rewarded video, banner, interstitial and
 * status events. Most callback methods are default methods that hand the receiving listener and
 * its arguments to a static method of the matching helper class in this package, so an implementer
 * overrides only the events it needs. SplashCallback implementers must still supply the deprecated
 * onResult, VideoCallback implementers must supply onResponse, and AdStatusCallback has no
 * defaults at all. Methods marked MainThread are meant to be called on the Android main thread.
 */
package app.ads2;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    interface SplashCallback {
        @Deprecated
        void onResult(boolean loaded);

        /**
         * Forwards to SplashCallbackHelper.onSplashResult and not to the deprecated onResult, so
         * overriding onResult alone does not change what happens here.
         */
        default void onResponse(boolean loaded, String arg1) {
            SplashCallbackHelper.onSplashResult(this, loaded, arg1);
        }

        @MainThread
        default void onError(int code, String msg) {
            SplashCallbackHelper.onSplashError(this, code, msg);
        }

        default void onSkip() {
            SplashCallbackHelper.onSplashSkipped(this);
        }

        @MainThread
        default void onAdShow() {
            SplashCallbackHelper.onSplashShown(this);
        }

        @MainThread
        default void onAdClicked() {
            SplashCallbackHelper.onSplashClicked(this);
        }
    }

    interface DrawCallback {
        @MainThread
        default void onError(int code, String msg) {
            DrawCallbackHelper.logDrawError(this, code, msg);
        }

        @MainThread
        default void onAdShow() {
            DrawCallbackHelper.onDrawShown(this);
        }

        @MainThread
        default void onAdClose() {
            DrawCallbackHelper.onDrawClosed(this);
        }

        @MainThread
        default void onAdClicked() {
            DrawCallbackHelper.onDrawClicked(this);
        }

        @MainThread
        default void onDrawDismiss() {
            DrawCallbackHelper.onDrawSkipped(this);
        }
    }

    interface VideoCallback {
        /**
         * The only abstract member, so a lambda can implement VideoCallback; the other four events
         * fall through to VideoCallbackHelper.
         */
        void onResponse(boolean loaded, String arg1);

        default void onVideoShow(String method) {
            VideoCallbackHelper.onVideoShown(this, method);
        }

        default void onVideoSkip() {
            VideoCallbackHelper.onVideoSkipped(this);
        }

        default void onAdVideoBarClick() {
            VideoCallbackHelper.onVideoBarClicked(this);
        }

        default void onRewardVerify() {
            VideoCallbackHelper.onRewardVerified(this);
        }
    }

    interface BannerCallback {
        @MainThread
        default void onError(int code, String msg) {
            BannerCallbackHelper.logBannerError(this, code, msg);
        }

        /**
         * Despite its name, this two-argument overload carries an error code and message and lands
         * in onDeprecatedError. It is told apart from the generic onAdShow below only by its
         * parameter list.
         */
        @Deprecated
        @MainThread
        default void onAdShow(int code, String msg) {
            BannerCallbackHelper.onDeprecatedError(this, code, msg);
        }

        /**
         * Generic, so a shown ad of any type can be passed; it reaches onBannerShown typed as
         * Object.
         */
        @MainThread
        default <T> void onAdShow(T ad) {
            BannerCallbackHelper.onBannerShown(this, ad);
        }

        /**
         * A click goes to BannerCallbackHelper.resetBanner, the same place the helper's own
         * onAdClicked alias leads.
         */
        @MainThread
        default void onAdClicked() {
            BannerCallbackHelper.resetBanner(this);
        }

        default void onDislike() {
            BannerCallbackHelper.onDislikeClicked(this);
        }
    }

    interface InterstitialCallback {
        @MainThread
        default void onError(int code, String msg) {
            InterstitialCallbackHelper.logError(this, code, msg);
        }

        @MainThread
        default void onAdShow() {
            InterstitialCallbackHelper.onAdShown(this);
        }

        /**
         * A click is forwarded to InterstitialCallbackHelper.onAdClosed, which is also where the
         * helper's onAdClicked alias ends up.
         */
        @MainThread
        default void onAdClicked() {
            InterstitialCallbackHelper.onAdClosed(this);
        }
    }

    /**
     * Has no default methods, so implementers must supply both the three-string status report and
     * the integer code report.
     */
    interface AdStatusCallback {
        void onStatus(String status, String arg2, String arg3);

        void onCode(int code);
    }
}
