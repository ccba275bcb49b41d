/*
 * Holds a logging flag and a key string built by decode at class load; none of the three log
 * methods writes anything.
 */
package app.reflect;

public class LogSwitch {
    private static final String lookupKey = decode("5164425f58477f6477647573", 20);
    public static boolean logEnabled = true;

    /**
     * Reads logEnabled into a local and discards it, so value is never used.
     */
    public static void logWarn(String value) {
        boolean flag = logEnabled;
    }

    public static void logInfo(String value) {
        boolean flag = logEnabled;
    }

    // Decodes a hex string, unmasking each byte with the previous encoded byte and the key.
    private static String decode(String hex, int key) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // The key is folded into one mask byte; with key 20 the mask is 0x74.
            byte mask = (byte) (key ^ 0x60);
            // Byte 0 is only XORed with 5. A hex string shorter than two characters leaves the
            // array empty, so this index throws and the method returns null.
            bytes[0] ^= 5;
            byte previous = bytes[0];
            int index = 1;
            while (index < length) {
                byte current = bytes[index];
                // Byte 1 is mixed with the already decoded byte 0, while later bytes use the raw
                // encoded predecessor saved in current, for example out2 = b1 ^ b2 ^ mask.
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                index++;
                previous = current;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void logDebug(String value) {
    }
}
