package splash;

/**
 * The main screen's answer from the ad check: onAdResult with the check's code, onDetail with its
 * status; the popups it then shows report back through onVerified and onFailed.
 */
public interface SplashCallback {

    void onAdResult(int code);

    void onDetail(String status, String key, String what);

    default void onVerified(boolean check) {
    }

    default void onFailed(boolean isOver, String msg) {
    }
}
