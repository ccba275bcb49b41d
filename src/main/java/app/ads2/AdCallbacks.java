package app.ads2;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    interface SplashCallback {
        /**
         * Deprecated; onResponse takes the same flag plus a string.
         */
        @Deprecated
        void onResult(boolean loaded);

        void onResponse(boolean loaded, String arg1);

        @MainThread
        void onError(int code, String msg);

        void onSkip();

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }

    interface DrawCallback {
        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDrawDismiss();
    }

    /**
     * No method here declares which thread it is called on.
     */
    interface VideoCallback {
        void onResponse(boolean loaded, String arg1);

        void onVideoShow(String method);

        void onVideoSkip();

        void onAdVideoBarClick();

        void onRewardVerify();
    }

    interface BannerCallback {
        @MainThread
        void onError(int code, String msg);

        /**
         * Deprecated overload; the generic onAdShow(T) receives the shown ad object instead of a
         * code and message.
         */
        @Deprecated
        @MainThread
        void onAdShow(int code, String msg);

        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onAdClicked();

        void onDislike();
    }

    interface InterstitialCallback {
        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }

    /**
     * Declares no thread requirement, unlike most of the other callbacks.
     */
    interface AdStatusCallback {
        void onStatus(String status, String arg2, String arg3);

        void onCode(int code);
    }
}
