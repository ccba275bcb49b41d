/*
 * Places one CSJ feed ad into a container. A template ad that supplies its own view is detached
 * from any old parent and becomes the container's only child. Otherwise the first image URL is
 * loaded into the container's tagged main-image view. The whole container is then registered as
 * the click area through NativeAdBinder.
 */
package adkit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.Collections;
import java.util.List;

import app.ads7.NativeAdBinder;
import app.core.ResourceIds;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 把一条信息流广告放进容器：模板广告直接加入它的视图，自渲染广告填主图并注册点击
 */
public final class FeedAdHelper {

    private FeedAdHelper() {
    }

    public static void renderFeed(Activity activity, int adType, ViewGroup container, TTFeedAd ad,
                                  NativeAdBinder binder, QfqAdLoader.QfqFeedCallback callback) {
        // A null container or ad returns without touching anything or notifying anyone.
        if (container == null || ad == null) {
            return;
        }
        View adView = ad.getAdView();
        if (adView != null) {
            // addView throws for a child that already has a parent, so the view is first removed
            // from its old one.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
            return;
        }
        // The self-rendered layout must hold a view tagged with the main-image string resource. If
        // that view is absent or is not an ImageView, the image step is skipped.
        View image = container.findViewWithTag(
                container.getResources().getString(ResourceIds.string.qfq_tag_gm_native_mainImage));
        List<TTImage> images = ad.getImageList();
        // Only the first image is used; a null or empty list leaves the view unchanged.
        if (image instanceof ImageView && images != null && !images.isEmpty()) {
            QfqImageUtil.load((ImageView) image, images.get(0).getImageUrl());
        }
        // The container serves as both the click view and the creative click view. binder must be
        // non-null on this path.
        List<View> clickViews = Collections.<View>singletonList(container);
        binder.registerViewForInteraction(activity, container, clickViews, clickViews, null, null, null);
    }
}
