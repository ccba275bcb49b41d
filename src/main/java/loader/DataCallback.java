package loader;

import app.drama.feature.guide.ui.activity.DramaGuideActivity;
import callback.ErrorCallback;
import model.AppConfig;

/**
 * Hands the loaded compilations to the guide screen; an error hands it none.
 */
public class DataCallback implements ErrorCallback {

    private final DramaGuideActivity activity;

    public DataCallback(DramaGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.onCompilationsLoaded(null);
    }

    @Override
    public void onData(AppConfig data) {
        activity.onCompilationsLoaded(data);
    }
}
