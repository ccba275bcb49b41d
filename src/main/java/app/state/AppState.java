package app.state;

/**
 * App-wide switches. The number sign-in (app.auth.AuthFlow) is off while authDisabled is set; nothing in the app sets it.
 */
public class AppState {
    private static final AppState INSTANCE = new AppState();

    private boolean authDisabled;

    public static AppState getInstance() {
        return INSTANCE;
    }

    public boolean isAuthDisabled() {
        return authDisabled;
    }
}
