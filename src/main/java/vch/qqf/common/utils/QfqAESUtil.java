/*
 * Encrypts and decrypts strings with AES. The key and IV are given as strings whose bytes are used
 * directly, and Base64 is the text form of the ciphertext. encrypt returns Base64 of the cipher
 * output, and decrypt reverses this to UTF-8 text. Both catch every exception, print the trace and
 * return a sentinel: null from decrypt, an empty string from encrypt.
 */
package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <pre>
 *     desc   : AES工具类
 * </pre>
 */
public class QfqAESUtil {
    private static final String DEFAULT_CIPHER_ALGORITHM = "";
    private static final String KEY_ALGORITHM = "AES";
    private static final String DEFAULT_KEY = "";
    private static final String DEFAULT_IV = "";

    public static byte[] base642Byte(String base64Key) {
        return Base64Utils.decode(base64Key);
    }

    public static String byte2Base64(byte[] bytes) {
        return Base64Utils.encode(bytes);
    }


    /**
     * The one-argument overloads delegate to the three-argument forms with the class's default key
     * and IV.
     */
    public static String decrypt(String data) {
        return decrypt(data, DEFAULT_KEY, DEFAULT_IV);
    }

    public static String encrypt(String data) {
        return encrypt(data, DEFAULT_KEY, DEFAULT_IV);
    }

    private static SecretKeySpec getSecretKey(final String key) {
        try {
            KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);
            SecureRandom sr = SecureRandom.getInstance("");
            sr.setSeed(key.getBytes());
            kg.init(128, sr);
            SecretKey sKey = kg.generateKey();
            return new SecretKeySpec(sKey.getEncoded(), KEY_ALGORITHM);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String decrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            // Key bytes are taken as US-ASCII here but in the platform default charset in encrypt;
            // for ASCII keys both give the same bytes. AES accepts only 16-, 24- or 32-byte keys,
            // so any other length makes init throw and the method return null.
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), KEY_ALGORITHM);//使用AES加密算法，key作为秘钥
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());//iv为秘钥偏移量

            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);//初始化解密器
            // data must be Base64 text such as encrypt produces; malformed input or a wrong key
            // ends in the catch and null.
            byte[] original = cipher.doFinal(base642Byte(data));//解密密文
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);

            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);//初始化加密器
            byte[] original = cipher.doFinal(bytes);//加密第一步，先加密数据
            // Ciphertext bytes are not valid text, so they are Base64-encoded to a string that
            // decrypt can accept.
            return byte2Base64(original);//加密第二步，将加密后的数据转成字符串返回
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
