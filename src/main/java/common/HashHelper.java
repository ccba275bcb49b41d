package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text, as 32 lower-case hex digits.
 */
public final class HashHelper {

    private HashHelper() {
    }

    public static String hash(String text) {
        try {
            // String.valueOf turns null into the text "null", so a null input is hashed as those
            // four characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0–255 gives two digits per byte, for example -1 becomes "ff", so the
                // result is always 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
