package app.core.ui.checkin.state;

/**
 * State shared by the check-in screens: whether a countdown screen is showing.
 */
public class CheckInState {
    public static volatile boolean countdownActive;
}
