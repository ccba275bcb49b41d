/*
 * Loads images into different targets: a resource id, a drawable, a uri with size, corner radius
 * and placeholder and error images, or an image view inside a notification's RemoteViews.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * 图片加载
 */
public interface QfqImageLoader {

    void load(ImageView view, int resId);

    void load(ImageView view, Drawable drawable);

    void load(ImageView view, String uri, int overrideWidth, int overrideHeight, int radius, int placeholderId, int errorId);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int imageViewId, String uri);

    /**
     * Fetches a url ahead of showing it, at the given size.
     */
    void preload(Context context, String url, int size);
}
