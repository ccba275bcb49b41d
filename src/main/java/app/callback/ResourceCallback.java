/*
 * Receives the outcome of an image load: a Glide failure, or the ready resource with its data
 * source and memory-cache flag.
 */
package app.callback;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.resource.ImageResource;

public interface ResourceCallback {
  void onLoadFailed(GlideException e);

  void onResourceReady(ImageResource<?> resource, DataSource dataSource, boolean fromMemoryCache);

  Object getTag();
}
