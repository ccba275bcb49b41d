/*
 * Combines a possibly null string, a long and an int into one Glide cache key. Equality and
 * hashing compare all three fields. updateDiskCacheKey feeds the digest the long and int as twelve
 * big-endian bytes, then the string's bytes in the Key charset, so signatures with equal fields
 * give the same disk-cache digest.
 */
package cache.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * This key that can be used when a string, a long and an int need to be combined into a single
 * {@link Key}.
 */
public class CompositeSignature implements Key {
    @NonNull
    private final String stringValue;
    private final long longValue;
    private final int intValue;

    public CompositeSignature(@Nullable String stringValue, long longValue, int intValue) {
        // A null string is stored as "", so equals, hashCode and getBytes never touch null.
        this.stringValue = stringValue != null ? stringValue : "";
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompositeSignature signature = (CompositeSignature) o;
        if (longValue != signature.longValue) return false;
        if (intValue != signature.intValue) return false;
        return stringValue.equals(signature.stringValue);
    }

    @Override
    public int hashCode() {
        int result = stringValue.hashCode();
        // Folds the 64-bit long into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does.
        result = 31 * result + (int) (longValue ^ (longValue >>> 32));
        result = 31 * result + intValue;
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // (64 + 32) / 8 gives a 12-byte buffer, which holds exactly the long followed by the int.
        ByteBuffer buf = ByteBuffer.allocate((Long.SIZE + Integer.SIZE) / Byte.SIZE);
        buf.putLong(longValue).putInt(intValue).array();

        messageDigest.update(buf.array());
        messageDigest.update(stringValue.getBytes(CHARSET));
    }
}
