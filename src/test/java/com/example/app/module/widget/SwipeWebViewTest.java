/*
 * Inflates the browser layout and wires SwipeWebView's error view and swipe-refresh layout from
 * it. The test then checks that the flag given to setSwipeRefreshLayout enables or disables
 * pull-to-refresh, and that showErrorPage shows the error view only for one pair of code and URL.
 */
package com.example.app.module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.example.sdk.AppResources;

@RunWith(RobolectricTestRunner.class)
public class SwipeWebViewTest {

    @Test
    public void aFailedPageShowsTheErrorViewAndPullToRefreshFollowsTheSwitch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(AppResources.layout.qfq_activity_broswer_x5);
        SwipeWebView webView = activity.findViewById(AppResources.id.tbsWebview);
        // errorView is assigned from the inflated layout here, so its visibility can be read
        // directly afterwards.
        webView.errorView = activity.findViewById(AppResources.id.netErrorView);
        SwipeRefreshLayout refresh = activity.findViewById(AppResources.id.swiperefreshlayout);

        webView.setSwipeRefreshLayout(refresh, false);
        assertFalse(refresh.isEnabled());
        webView.setSwipeRefreshLayout(refresh, true);
        assertTrue(refresh.isEnabled());

        webView.loadUrl("file:///android_asset/page.html");
        // Of the three calls, -2 for the loaded URL and -6 for another URL both leave the view
        // hidden; only -6 for the loaded URL shows it.
        webView.showErrorPage(activity, -2, "file:///android_asset/page.html");
        assertEquals(View.GONE, webView.errorView.getVisibility());
        webView.showErrorPage(activity, -6, "file:///android_asset/other.html");
        assertEquals(View.GONE, webView.errorView.getVisibility());
        webView.showErrorPage(activity, -6, "file:///android_asset/page.html");
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
    }
}
