package listener;

import app.ads2.AdCallbacks;
import com.client.app.main.activity.MainBaseActivity;

/**
 * A reward popup of the main screen's task queue: when it is over, the queue moves on.
 */
public class LoginSuccessListener implements AdCallbacks.VideoCallback {
    private final MainBaseActivity activity;

    public LoginSuccessListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean loaded, String msg) {
        activity.onEvent(loaded, msg);
    }
}
