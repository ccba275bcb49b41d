/*
 * Turns an encoded byte array and a key byte array back into a String by delegating to one shared
 * StringFogImpl XOR instance.
 */
package app.config2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    /**
     * Created once when the class loads and reused by every decrypt call.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] t, byte[] c) {
        return decryptor.decrypt(t, c);
    }

    public static void trace(int t, String c, String v) {
    }

    public static long computeSeed(boolean t, long c, long v, float r) {
        return -913650966951261200L;
    }
}
