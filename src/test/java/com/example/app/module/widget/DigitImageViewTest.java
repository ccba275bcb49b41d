/*
 * Loads the test ad setup, asks the SDK provider for a native ad at feed_pos, and loads it as a
 * banner into a container that is already shown. It then polls until one of the container's direct
 * children is a DigitImageView. The listener callbacks are empty because the test checks only the
 * view tree.
 */
package com.example.app.module.widget;

import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads7.AdSdk;
import app.ads7.BannerAdLoader;
import app.core2.AdTestConfig;
import app.sdk.ad.model.bean.AdRequest;

/** A shown feed ad gets the digit overlay laid over it. */
@RunWith(RobolectricTestRunner.class)
public class DigitImageViewTest {

    @Test
    public void aShownFeedAdCarriesTheDigitOverlay() {
        AdTestConfig.load();
        FrameLayout container = AdTestConfig.shownContainer();
        AdRequest request = AdTestConfig.request("feed_pos");
        AdSdk.getProvider().createNativeAd(request, (Activity) container.getContext()).loadBanner(container,
                new BannerAdLoader.BannerAdListener() {
                    @Override public void onError(int code, String message) { }
                    @Override public void onAdClicked() { }
                    @Override public void onAdShow() { }
                }, false);
        assertTrue(until(() -> {
            // Only direct children are checked, so an overlay nested deeper inside the ad's views
            // would not end the poll.
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof DigitImageView) {
                    return true;
                }
            }
            return false;
        }));
    }
}
