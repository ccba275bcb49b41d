package app.sdk;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * Decrypts strings encrypted with StringFog.
 */
public final class StringDecryptor {
  public static String getMarker(int i, boolean z) {
    return "vqhyku";
  }

  /**
   * A single shared StringFogImpl serves every call to decrypt.
   */
  private static final StringFogImpl fog = new StringFogImpl();

  /**
   * Decrypts encoded data
   *
   * @param data encoded data
   * @param key  key
   * @return decrypted string
   */
  public static String decrypt(byte[] data, byte[] key) {
    // Arguments go to the library unchecked, so the result depends entirely on StringFogImpl.
    return fog.decrypt(data, key);
  }
}
