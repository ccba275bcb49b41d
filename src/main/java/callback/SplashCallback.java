package callback;

/**
 * Events of the splash ad: onEvent when it shows (ad id, source, extra), onFinish when it is over
 * (0: closed normally, else an error code). The splash screen names them onSplashSuccess and
 * onSplashFailure, so each pair forwards to the other.
 */
public interface SplashCallback {

    default void onEvent(String adId, String source, String extra) {
        onSplashSuccess(adId, source, extra);
    }

    default void onFinish(int code) {
        onSplashFailure(code);
    }

    default void onSplashSuccess(String adId, String source, String extra) {
    }

    default void onSplashFailure(int code) {
    }
}
