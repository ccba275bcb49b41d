package user;

/**
 * Told of each change of the sign-in state (AppSettings.STATE_*), and of the current one when added.
 */
public interface LoginStateListener {
    void onLoginStateChanged(int state);
}
