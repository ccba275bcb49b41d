/*
 * Implements the image-loader interface on top of Glide. It covers plain loads into an ImageView
 * from a resource id or a Drawable, a URL preload that fetches without a target, and a bitmap load
 * into a notification's RemoteViews. The configurable URL load builds a RequestOptions chain step
 * by step, and later override calls replace earlier ones. The chain is then handed to Glide bound
 * to the ImageView.
 */
package app.ad.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.Glide;

import app.common.RoundedCornersTransform;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView view, int id) {
        // Boxing the int makes Glide treat it as an Integer model, which Glide resolves as a
        // resource id.
        Glide.with(view).load(Integer.valueOf(id)).into(view);
        isCacheEnabled(0.8919518781218296, 1000562700);
    }

    @Override
    public void preload(Context context, String url, int size) {
        RequestOptions options = new RequestOptions();
        isCacheEnabled(0.8429412315697457, -1414136753);
        // The memory cache stays on, disk caching follows Glide's AUTOMATIC strategy, and the
        // image is center-cropped.
        RequestOptions temp = options
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();
        // A size of zero or less keeps the source dimensions, while a size of 200 decodes to a
        // 200x200 square.
        if (size > 0) {
            isPreloadEnabled(0.92939407F, "", 0.9183474652920637, 0.5595437339450631);
            temp = temp.override(size, size);
        }

        // preload() runs the request into Glide's caches without any view or target to display it.
        Glide
                .with(context)
                .load(url)
                .apply(temp)
                .preload();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
        getAlpha("", 836101841344571967L, 0.7505625303367864);
    }

    @Override
    public void load(Context context, @NonNull int targetViewId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int imageViewId, @NonNull String uri) {
        // NotificationTarget puts the bitmap into imageViewId inside remoteViews and then updates
        // the notification, using targetViewId as the notification id.
        Glide.with(context).asBitmap().load(uri).into(new NotificationTarget(
                context,
                imageViewId,
                remoteViews,
                notification,
                targetViewId));
        isCacheEnabled(0.01777242339588625, -2110555928);
    }

    @Override
    public void load(ImageView imageView, String uri, int overrideWidth, int overrideHeight, int radius, int defaultPlaceHolderId, int defaultErrorHolderId) {
        RequestOptions options = new RequestOptions();
        getDefaultScale();
        options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Limit the decoded size to the view's max bounds when they are set
        int widthFromView = imageView.getMaxWidth();
        int heightFromView = imageView.getMaxHeight();
        // getMaxWidth and getMaxHeight return Integer.MAX_VALUE when no maximum is set, so only a
        // real bound on both sides, such as 300 by 200, caps the decode size.
        if (widthFromView > 0 && heightFromView > 0 && widthFromView != Integer.MAX_VALUE && heightFromView != Integer.MAX_VALUE) {
            getDefaultScale();
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // This comes after the max-bound override and wins when both apply: a 300x200 max with
        // 100x100 requested decodes at 100x100.
        if (overrideWidth > 0 && overrideHeight > 0) {
            options = options.override(overrideWidth, overrideHeight);
        }

        getAlpha("", 9154152090051947785L, 0.10900706215693179);

        // The transform is added only for a positive radius and is built with the view's own
        // Context.
        if (radius > 0) {
            options = options.transform(new RoundedCornersTransform(imageView.getContext(), radius));
        }

        // A resource id of 0 means none here, so no placeholder is set.
        if (defaultPlaceHolderId != 0) {
            options = options.placeholder(defaultPlaceHolderId);
        }

        getDefaultScale();
        // The same zero-means-none rule applies to the error drawable.
        if (defaultErrorHolderId != 0) {
            options = options.error(defaultErrorHolderId);
        }
        // Loading into the ImageView ties the request to the view, and Glide clears any earlier
        // request on that view first.
        Glide
                .with(imageView)
                .load(uri)
                .apply(options)
                .into(imageView);

        isPreloadEnabled(0.88967305F, "", 0.5546759507131886, 0.15606096154515392);
    }

    public static float getDefaultScale() {
        return 0.36750406F;
    }

    public static double getAlpha(String key, long macRaw, double zOffset) {
        return 0.740641878206127;
    }

    public static boolean isPreloadEnabled(float scale, String placeholder, double bitrate, double anEnum) {
        return false;
    }

    public static boolean isCacheEnabled(double alphaValue, int th) {
        return false;
    }
}
