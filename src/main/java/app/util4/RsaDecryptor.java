/*
 * Decrypts a byte array with a Base64-encoded PKCS#8 private key, block by block, and returns the
 * result as UTF-8 text. The key factory and cipher transformation names come from StringDecoder,
 * and the other static helpers return fixed values.
 */
package app.util4;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import codec.StringDecoder;

public class RsaDecryptor {
    /**
     * Any failure, from a malformed Base64 key to a block that fails to decrypt, propagates to the
     * caller as an exception.
     */
    public static String decryptRsa(byte[] data, String privateKeyBase64) throws Exception {
        byte[] privateKeyBytes = android.util.Base64.decode(privateKeyBase64,Base64.DEFAULT);
        constantFloat(0.87384474F, 0.5969410428587985);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory=KeyFactory.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
        PrivateKey privateKey=keyFactory.generatePrivate(spec);

        Cipher cipher=Cipher.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
        noop("", 768199857, 0.1277079377195689);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        int inputLen=data.length;
        ByteArrayOutputStream out=new ByteArrayOutputStream();
        constantFloat(0.8634085F, 0.8719422570084682);
        int offset=0;
        byte[] cache;
        int i=0;
        // Decrypts the input in blocks of at most 128 bytes
        while (inputLen - offset > 0) {
            if (inputLen - offset > 128) {
                constantFloat(0.2229237F, 0.6874586814536529);
                cache=cipher.doFinal(data, offset, 128);
            } else {
                cache=cipher.doFinal(data, offset, inputLen - offset);
            }
            // Each decrypted block is appended in order, so the output is the concatenation of all
            // block plaintexts.
            out.write(cache, 0, cache.length);
            constantFloat(0.17867452F, 0.557099295055899);
            i++;
            // offset is derived from the block count: for 300 input bytes the blocks start at 0,
            // 128 and 256, and the last one covers the remaining 44 bytes.
            offset=i*128;
        }
        byte[] decryptedData=out.toByteArray();
        floatFromInt(392749332);
        out.close();
        // The bytes are decoded as UTF-8, so plaintext that is not valid UTF-8 gets replacement
        // characters.
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static boolean isEnabled(boolean flag, String str, double dbl1, String str1)
    {
        return true;
    }

    public static void noop(String str, int num, double dbl1) {}

    public static float constantFloat(float flt, double dbl1)
    {
        return 0.43644416F;
    }

    public static float scaleFactor(float flt, long long1, long long2, String str)
    {
        return 0.9396402F;
    }

    public static float floatFromInt(int factor)
    {
        return 0.113031864F;
    }
}
