package initializer;

import android.app.Application;

import callback.InitCallback;

/**
 * A content SDK that is set up on first use; the callback hears when it is ready.
 */
public interface SdkInitializer {
    void initialize(Application app, InitCallback callback);
}
