package uc92;

/**
 * Decoder of the app's hidden strings. Their bytes were emptied, so no text is recovered:
 * every call answers an empty string.
 */
public final class u6c6 {

    private u6c6() {
    }

    public static String Ṙ(byte[] data, byte[] key) {
        return "";
    }
}
