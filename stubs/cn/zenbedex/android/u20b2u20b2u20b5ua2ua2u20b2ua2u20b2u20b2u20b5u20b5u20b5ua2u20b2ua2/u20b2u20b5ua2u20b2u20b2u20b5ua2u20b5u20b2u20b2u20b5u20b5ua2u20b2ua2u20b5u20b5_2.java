package cn.zenbedex.android.u20b2u20b2u20b5ua2ua2u20b2ua2u20b2u20b2u20b5u20b5u20b5ua2u20b2ua2;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the risk-control SDK (not served by a registry) whose cookie parser the app carries
 * (cn.zenbedex.android.codec): its transport. The SDK's server can't be had, so nothing is sent;
 * the handler gets no response header fields and the answer is empty.
 */
public abstract class u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5_2 {

    /** Reads the header fields of an answer. */
    public interface u20b2u20b2u20b5ua2ua2u20b2ua2u20b2u20b2u20b5u20b5u20b5ua2u20b2ua2 {
        void ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(Map fields);
    }

    public static String ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(String encryptedValue, Map secret, byte[] d2, int id, u20b2u20b2u20b5ua2ua2u20b2ua2u20b2u20b2u20b5u20b5u20b5ua2u20b2ua2 handler) throws Exception {
        if (handler != null) {
            handler.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(Collections.emptyMap());
        }
        return "";
    }
}
