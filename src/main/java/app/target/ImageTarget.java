package app.target;

import com.bumptech.glide.request.target.Target;

/**
 * Where an image request delivers its resource (a Glide target).
 */
public interface ImageTarget<R> extends Target<R> {
}
