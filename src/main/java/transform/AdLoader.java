/*
 * A Glide BitmapTransformation that rounds image corners by a fixed pixel radius. equals, hashCode
 * and updateDiskCacheKey all depend only on ID plus the radius. As a result, Glide treats two
 * instances with the same radius as one transformation and caches their output under a single key.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image corners with the given radius in pixels.
 */
public class AdLoader extends BitmapTransformation {
    private static final String ID = "transform.AdLoader";
    private final int radius;

    public AdLoader(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The rounded bitmap is taken from the pool Glide passes in.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdLoader && ((AdLoader) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // ByteBuffer writes big-endian by default, so a radius of 8 adds the bytes 00 00 00 08 to
        // the key digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
