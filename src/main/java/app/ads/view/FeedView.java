/*
 * A FrameLayout that fills itself with a video ad. load finds the hosting Activity and asks the
 * located AdService to load into a RewardPopup built on this view, reporting through the listener
 * set beforehand. loadFeed, reload, render and show all end in load, and reload first clears the
 * old children.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.reward.RewardPopup;
import app.ads2.AdCallbacks;
import app.sdk2.AdService;
import app.sdk2.ServiceLocator;

/**
 * 信息流广告位：把模板信息流广告加载到自身。未给广告位时按所在页面取广告位。
 */
public class FeedView extends FrameLayout {

    /**
     * Null until loadFeed sets it; load passes it on unchanged.
     */
    private String adCode;
    private AdCallbacks.InterstitialCallback listener;

    public FeedView(@NonNull Context context) {
        this(context, null);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.InterstitialCallback listener) {
        this.listener = listener;
    }

    /** 加载指定广告位 */
    public void loadFeed(String adCode) {
        this.adCode = adCode;
        load();
    }

    public void load() {
        Activity activity = findActivity();
        AdService service = ServiceLocator.getAdService();
        // Without an Activity or an AdService the call does nothing and leaves the visibility as
        // it was.
        if (activity == null || service == null) {
            return;
        }
        setVisibility(VISIBLE);
        service.loadVideo(new RewardPopup(activity, this).setText1(adCode), listener);
    }

    public void reload() {
        removeAllViews();
        load();
    }

    public void render() {
        load();
    }

    public void show() {
        load();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; a chain that ends without one
     * yields null.
     */
    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
