package provider;

/**
 * Decoder of the app's hidden strings (their bytes were emptied, so every call answers ""), and
 * the expression engine's function table.
 */
public class ItemTypeProvider {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    /** Drops decoded strings kept between calls; none are kept, as all decode to "". */
    public static void clear() {
    }
}
