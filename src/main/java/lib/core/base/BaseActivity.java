package lib.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.splash.base.BaseSplashActivity;

/**
 * Base of the main screen: sets the layout, then onInit; the screen is told when it is ready
 * (onReadyState), loaded (onLoaded) and started (onStartMain), and may take URLs (handleUrl).
 */
public abstract class BaseActivity extends AppCompatActivity {
    private boolean readyState;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        onInit(savedInstanceState);
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    public void onReadyState(boolean ready) {
        readyState = ready;
    }

    public boolean isReadyState() {
        return readyState;
    }

    /** The screen has loaded (activeState 1: the app is open for the user). */
    public void onLoaded(int activeState) {
        onReadyState(true);
    }

    public void onStartMain() {
    }

    /** Takes a URL meant for this screen; true when it was handled. */
    public boolean handleUrl(String url) {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isSplashShowing() {
        return BaseSplashActivity.splashVisible;
    }
}
