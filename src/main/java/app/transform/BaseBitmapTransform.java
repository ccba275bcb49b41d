package app.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.image.BitmapReusePool;

/**
 * A Glide bitmap transform that center-crops to the size asked for; subclasses work on the
 * cropped bitmap.
 */
public class BaseBitmapTransform extends CenterCrop {

    @Override
    protected final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return transform(new BitmapReusePool(pool), toTransform, outWidth, outHeight);
    }

    public Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return super.transform(pool.pool, toTransform, outWidth, outHeight);
    }

    /** Transforms of one class are alike (CenterCrop's own test would take any subclass for it). */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
