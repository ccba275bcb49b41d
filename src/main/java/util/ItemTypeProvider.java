package util;

/**
 * Decoder of the app's hidden strings. Their bytes were emptied, so no text is recovered:
 * every call answers an empty string.
 */
public final class ItemTypeProvider {

    private ItemTypeProvider() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
