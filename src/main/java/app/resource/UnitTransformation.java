/*
 * An identity transformation: the resource passed in is returned as is, and nothing is added to
 * the disk cache key. One shared object serves every type parameter, because the transformation
 * never looks at the resource's type.
 */
package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.transform.ResponseCallbackDefaults;


/** Does nothing, leaving the passed in resource untouched and returning it. */
public final class UnitTransformation<T> implements ResponseCallbackDefaults<T> {
  /**
   * Declared with a wildcard so one object can be reused for every T. The cast in getInstance
   * cannot fail at run time, because generics are erased and transform only returns its argument.
   */
  private static final ResponseCallbackDefaults<?> IDENTITY = new UnitTransformation<>();

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> UnitTransformation<T> getInstance() {
    return (UnitTransformation<T>) IDENTITY;
  }

  @Override
  @NonNull
  public ImageResource<T> transform(
      @NonNull Context context, @NonNull ImageResource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Adds no bytes to the digest, so this transformation contributes nothing to the cache key.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  // Do nothing.
  private UnitTransformation() { }
}
