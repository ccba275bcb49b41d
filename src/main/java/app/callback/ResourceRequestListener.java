/*
 * Listener told of a request's failure, with a possibly null GlideException, or of its ready
 * resource; both calls get the model, target and first-resource flag and return a boolean.
 */
package app.callback;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.target.ImageTarget;

public interface ResourceRequestListener<R> {
  boolean onException(
      @Nullable GlideException e, Object model, ImageTarget<R> target, boolean isFirstResource);

  boolean onResourceReady(
      R resource, Object model, ImageTarget<R> target, DataSource dataSource, boolean isFirstResource);
}
