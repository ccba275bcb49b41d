/*
 * Loads an image from a URL into an ImageView with Glide, letting Glide choose automatically which
 * data to keep in its disk cache; the other helpers return fixed values.
 */
package app.util4;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        noop(0.7448572F);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide
                .with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Returns the same constant whatever the argument.
     */
    public static int constantInt(boolean b) {
        return 1421391237;
    }

    public static double constantDouble() {
        return 0.49631494393212905;
    }

    public static void noop(float y) {}
}
