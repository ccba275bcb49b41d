package cache.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import util.Preconditions;
import com.bumptech.glide.load.Key;

/**
 * A key that adapts an arbitrary object with a reasonable {@link #toString()} method to the {@link
 * Key} interface.
 *
 * <p>{@link ObjectKey#toString()} is used to generate keys, so objects should reasonably return
 * sensible values with {@link #toString()}. See {@link Object#toString()}.
 */
public final class ObjectKey implements Key {
  private final Object value;

  public ObjectKey(@NonNull Object object) {
    // Later methods use value without null checks, so a non-null object is required here.
    value = Preconditions.checkNotNull(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      // Equality and hash come from the wrapped object, but the disk key uses its toString text.
      // Equal objects with different text give different disk keys.
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{"
        + "object="
        + value
        + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(value.toString().getBytes(Key.CHARSET));
  }
}
