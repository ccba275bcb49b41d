package app.resource;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource held by the image loader (Glide's Resource).
 */
public interface ImageResource<Z> extends Resource<Z> {
}
