package options;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options (size, transform, placeholder, caching) used with ImageLoader.
 */
public class GlideOptions extends RequestOptions {
}
