package cache.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;

/**
 * A key class that can help us invalidate cache when uiMode of an Android {@link
 * android.content.res.Configuration} changes.
 */
public final class UiModeSignature implements Key {
  private final int nightMode;
  private final Key key;

  private UiModeSignature(int nightMode, Key key) {
    this.nightMode = nightMode;
    this.key = key;
  }

  /**
   * Create a new instance of {@link UiModeSignature} from the app version signature and the night
   * mode bits of the current {@link android.content.res.Configuration}.
   */
  @NonNull
  public static Key create(@NonNull Context context) {
    Key key = VersionSignature.getSignature(context);
    // Only the night bits are kept, so other uiMode changes leave the key as is, while switching
    // between light and dark gives a new key.
    int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeSignature(nightMode, key);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeSignature) {
      UiModeSignature other = (UiModeSignature) o;
      // Equal only when both the night mode and the app version key match.
      return nightMode == other.nightMode && key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, nightMode);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);
    // The version key goes first, then nightMode as 4 big-endian bytes. Changing this order
    // changes every existing disk cache key.
    messageDigest.update(
        ByteBuffer.allocate(Integer.SIZE / 8 /* bits per byte */)
            .putInt(nightMode)
            .array());
  }
}
