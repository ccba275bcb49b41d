package com.elravo.adn.huichuan.view.splash;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.elravo.adn.huichuan.api.HCAdListener;
import com.elravo.adn.huichuan.data.AdInfo;
import com.elravo.adn.huichuan.view.HCAdViewListener;

import java.util.List;

/** Stand-in for the Noah (Huichuan) ad SDK's splash view base (ad service): the cover under the creative. */
public abstract class BaseSplashView extends FrameLayout {

    protected final Context context;
    protected final HCAdViewListener viewListener;
    protected final AdInfo adInfo;
    protected final String placementId;
    protected final HCAdListener adListener;
    protected final View coverView;
    protected boolean adShown;
    protected boolean rendered;

    public BaseSplashView(Context context, HCAdViewListener viewListener, AdInfo adInfo, String placementId,
                          HCAdListener adListener) {
        super(context);
        this.context = context;
        this.viewListener = viewListener;
        this.adInfo = adInfo;
        this.placementId = placementId;
        this.adListener = adListener;
        coverView = new View(context);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initView(context);
    }

    public abstract void initView(Context context);

    public abstract List<View> getDecorateViews();

    public abstract View getVideoView();

    /** Brings the cover to the front until the creative renders. */
    protected void setupSplashViews(Context context, int displayType, boolean localCacheAvailable) {
        if (!rendered) {
            coverView.bringToFront();
        }
    }
}
