package state;

import android.app.Activity;

/**
 * Keeps the state that the user centre reports when its entry row is tapped: on, and since when.
 */
public class StateReporter {
    private static final StateReporter INSTANCE = new StateReporter();

    private boolean active;
    private long since;

    public static StateReporter getInstance() {
        return INSTANCE;
    }

    public void updateState(Activity activity, boolean active) {
        this.active = active;
        this.since = System.currentTimeMillis();
    }
}
