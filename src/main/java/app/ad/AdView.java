package app.ad;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Holder of the ad view's material-loading callback.
 */
public final class AdView {
    private AdView() {
    }

    /** Told when the ad material is loaded, as a drawable, a bitmap or a file, then when all is done. */
    public interface AdViewCallback {
        void onDrawableLoaded(Drawable drawable);

        void onBitmapLoaded(Bitmap bitmap);

        void onFileLoaded(byte[] bytes, File file);

        void onComplete();
    }
}
