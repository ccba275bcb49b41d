package image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loading entry point: Glide's request manager for the context.
 */
public class ImageLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
