/*
 * Holds one non-null value as an image resource, reporting the value's runtime class and a fixed
 * size of 1, and keeps nothing to release on recycle.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;


public class WrappedResource<T> implements ImageResource<T> {
  public final T value;

  public WrappedResource(@NonNull T value) {
    // Preconditions.checkNotNull throws on null, so value and get() are never null.
    this.value = Preconditions.checkNotNull(value);
  }

  @Override
  @NonNull
  public final T get() {
    return value;
  }

  @Override
  @NonNull
  public Class<T> getResourceClass() {
    // Gives the runtime class of value, which may be a subclass of the declared T.
    return (Class<T>) value.getClass();
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
