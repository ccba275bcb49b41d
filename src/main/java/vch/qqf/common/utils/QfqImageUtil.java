/*
 * Loads a URL into an ImageView through Glide and can force a decoded size, round the corners or
 * set placeholder and error drawables. Every public load builds its request through the private
 * request helper. That helper returns null for a null view, and each caller then skips loading.
 */
package vch.qqf.common.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images into views through Glide.
 */
public class QfqImageUtil {

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0);
    }

    /** width/height 0 keep the view's size; radius in px, 0 for square corners. */
    public static void load(ImageView view, String url, int width, int height, int radius) {
        RequestBuilder<Drawable> request = request(view, url, width, height);
        // With a radius, the image is center-cropped before its corners are rounded, so the
        // corners fall on the cropped bounds.
        if (request != null) {
            (radius > 0 ? request.transform(new CenterCrop(), new RoundedCorners(radius)) : request).into(view);
        }
    }

    public static void load(ImageView view, String url, int width, int height, int placeholder, int error) {
        RequestBuilder<Drawable> request = request(view, url, width, height);
        if (request == null) {
            return;
        }
        // A resource id of 0 means none, so the placeholder and error drawables are set only when
        // they are non-zero.
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        request.into(view);
    }

    private static RequestBuilder<Drawable> request(ImageView view, String url, int width, int height) {
        if (view == null) {
            return null;
        }
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        // The size override applies only when both sides are positive, so 200 by 0 loads at the
        // view's own size.
        return width > 0 && height > 0 ? request.override(width, height) : request;
    }
}
