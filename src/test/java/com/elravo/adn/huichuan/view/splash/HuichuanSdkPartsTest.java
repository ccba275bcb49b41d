/*
 * Builds a video splash view from a hand-made ad whose material holds an app name, a publish time
 * and a video URL, attaches it to a live activity, and waits for its view listener to fire.
 * INTERNET is granted to the application before the view is made. Show and error events are
 * recorded in a list; the ad-level listener's callbacks are left empty because only the view
 * listener is asserted on.
 */
package com.elravo.adn.huichuan.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.Manifest;
import android.app.Activity;
import android.widget.FrameLayout;

import com.elravo.adn.huichuan.api.HCAdListener;
import com.elravo.adn.huichuan.data.AdInfo;
import com.elravo.adn.huichuan.data.ApkMaterial;
import com.elravo.adn.huichuan.data.VideoMaterial;
import com.elravo.adn.huichuan.view.HCAdViewListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Noah (Huichuan) SDK parts kept in the app: the video splash plays its material's video. */
@RunWith(RobolectricTestRunner.class)
public class HuichuanSdkPartsTest {

    private static AdInfo videoAd() {
        AdInfo adInfo = new AdInfo();
        adInfo.material = new ApkMaterial();
        adInfo.material.appName = "Game";
        adInfo.material.publishTime = "120";
        adInfo.material.videoMaterial = new VideoMaterial();
        adInfo.material.videoMaterial.url = "https://127.0.0.1/splash.mp4";
        return adInfo;
    }

    @Test
    public void videoSplashIsShownOnceItsVideoRenders() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        List<String> events = new ArrayList<>();
        HCVideoSplashView splash = new HCVideoSplashView(activity, 0, new HCAdViewListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onShowError(int code, String message) { events.add("error"); }
        }, videoAd(), "p1", new HCAdListener() {
            @Override public void onAdShow() { }
            @Override public void onAdClick() { }
            @Override public void onAdClose() { }
        });
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // The event list and both listeners exist before the splash is attached, so no callback
        // fired on attachment can be missed.
        root.addView(splash);
        // until reports whether the condition became true, so a splash that never calls back fails
        // here. The next line then requires the one recorded event to be show, not error.
        assertTrue(until(() -> !events.isEmpty()));
        assertEquals(Arrays.asList("show"), events);
        // The view must report the material's video URL unchanged as the URL it is playing.
        assertEquals("https://127.0.0.1/splash.mp4", splash.getPlayingUrl());
    }
}
