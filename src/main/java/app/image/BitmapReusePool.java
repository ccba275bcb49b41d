package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * The image loader's pool of reusable bitmaps, as the bitmap transforms take it.
 */
public class BitmapReusePool {
    public final BitmapPool pool;

    public BitmapReusePool(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
