/*
 * Adapts BannerAdLoader's listener to an AdLoader, forwarding error, click and show events
 * one-to-one with unchanged arguments.
 */
package adkit;

import app.ads7.BannerAdLoader;

/**
 * 把横幅加载器的回调转给 {@link AdLoader}
 */
public class ItemTypeProvider implements BannerAdLoader.BannerAdListener {

    private final AdLoader callback;

    public ItemTypeProvider(AdLoader callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        // Every forward checks for null, so without an AdLoader the banner events are simply
        // dropped instead of throwing.
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }
}
