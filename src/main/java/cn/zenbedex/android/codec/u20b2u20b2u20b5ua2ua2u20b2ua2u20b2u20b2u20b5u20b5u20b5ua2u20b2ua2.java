/*
 * Exposes a static entry point that forwards an encrypted value, a map, a byte array and an id to
 * the inherited five-argument method. It adds one shared handler instance, created once when the
 * class loads, as the last argument.
 */
package cn.zenbedex.android.codec;

import cn.zenbedex.android.u20b2u20b2u20b5ua2ua2u20b2ua2u20b2u20b2u20b5u20b5u20b5ua2u20b2ua2.u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5_2;

import java.util.Map;

public class u20b2u20b2u20b5ua2ua2u20b2ua2u20b2u20b2u20b5u20b5u20b5ua2u20b2ua2 extends u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5_2 {

    /**
     * One instance, created at class load and reused by every call.
     */
    private static u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5_2.u20b2u20b2u20b5ua2ua2u20b2ua2u20b2u20b2u20b5u20b5u20b5ua2u20b2ua2 ₲₵¢₲₲₵¢₵₲₲₵₵¢₲¢₵₵ = new u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5();

    public static String ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(String encryptedValue, Map secret, byte[] d2, int id) throws Exception {
        return ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(encryptedValue, secret, d2, id, ₲₵¢₲₲₵¢₵₲₲₵₵¢₲¢₵₵);
    }
}
