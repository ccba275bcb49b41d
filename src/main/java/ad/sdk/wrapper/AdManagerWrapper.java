/*
 * Wraps a TTAdManager so that the ad-native objects it creates can be intercepted, while every
 * other method forwards unchanged to the delegate. createAdNative asks AdManager2 whether tracker
 * 1 is available. If it is not, the SDK's native is wrapped in AdNativeWrapper so that its load
 * calls get reported.
 */
package ad.sdk.wrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

import app.config3.AdManager2;

public class AdManagerWrapper implements TTAdManager {

    /**
     * Real SDK manager that every call ends in; the wrapper keeps no state of its own.
     */
    private final TTAdManager delegate;

    public AdManagerWrapper(TTAdManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public TTAdNative createAdNative(Context context) {
        // The delegate's native is created first in both cases, and the tracker check only decides
        // whether it is returned bare or wrapped. When tracker 1 reports available, loads go
        // straight to the SDK with no reporting or listener wrapping from AdNativeWrapper.
        TTAdNative native1 = delegate.createAdNative(context);
        if (AdManager2.getInstance().getTracker(1).isAvailable()) {
            return native1;
        } else {
            return new AdNativeWrapper(native1);
        }
    }

    @Override
    public String getBiddingToken(AdSlot adSlot) {
        return delegate.getBiddingToken(adSlot);
    }

    @Override
    public <T> T getExtra(Class<T> aClass, Bundle bundle) {
        return delegate.getExtra(aClass, bundle);
    }

    @Override
    public String getPluginVersion() {
        return delegate.getPluginVersion();
    }

    @Override
    public String getSDKVersion() {
        return delegate.getSDKVersion();
    }

    @Override
    public int getThemeStatus() {
        return delegate.getThemeStatus();
    }

    @Override
    public void register(Object o) {
        delegate.register(o);
    }

    @Override
    public void requestPermissionIfNecessary(Context context) {
        delegate.requestPermissionIfNecessary(context);
    }

    @Override
    public void setThemeStatus(int i) {
        delegate.setThemeStatus(i);
    }

    @Override
    public boolean tryShowInstallDialogWhenExit(Activity activity, ExitInstallListener exitInstallListener) {
        return delegate.tryShowInstallDialogWhenExit(activity, exitInstallListener);
    }

    @Override
    public void unregister(Object o) {
        delegate.unregister(o);
    }

    @Override
    public boolean onlyVerityPlayable(String s, int i, String s1, String s2, String s3) {
        return delegate.onlyVerityPlayable(s, i, s1, s2, s3);
    }

    @Override
    public String getBiddingToken(AdSlot adSlot, boolean b, int i) {
        return delegate.getBiddingToken(adSlot, b, i);
    }
}
