/*
 * Handles a header-style map. It looks up a list of cookie strings under a key, splits each
 * matching cookie into parts, and passes the first nonempty value after a prefix to a singleton.
 * The lookup keys are stored hex-encoded and decoded at run time by the private helper. Any
 * exception ends the scan silently.
 */
package cn.zenbedex.android.codec;

import android.text.TextUtils;

import cn.zenbedex.android.u20b2u20b2u20b5ua2ua2u20b2ua2u20b2u20b2u20b5u20b5u20b5ua2u20b2ua2.u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5_2;
import cn.zenbedex.android.u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5.u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5.u20b5u20b5ua2u20b2u20b5u20b5ua2u20b5u20b5u20b5u20b5u20b2u20b2u20b5ua2;

import java.util.List;
import java.util.Map;

public class u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5 implements u20b2u20b5ua2u20b2u20b2u20b5ua2u20b5u20b2u20b2u20b5u20b5ua2u20b2ua2u20b5u20b5_2.u20b2u20b2u20b5ua2ua2u20b2ua2u20b2u20b2u20b5u20b5u20b5ua2u20b2ua2 {

    @Override
    public void ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(Map fields) {
        // A null map is ignored.
        if (fields == null) {
            return;
        }
        try {
            // Unchecked cast: a value that isn't a List throws, and the catch below ends the whole
            // scan.
            List<String> cookies = (List<String>) fields.get(₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢("", 67));
            if ((cookies != null) && (cookies.size() > 0)) {
                for (int i = 0, size = cookies.size(); i < size; i++) {
                    String cookie = cookies.get(i);
                    if (cookie.contains(₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢("", 75))) {
                        String[] arr = cookie.split(₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢("", 74));
                        for (String str : arr) {
                            if (str.startsWith(₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢("", 2))) {
                                // Drops the first five characters; only the text after them is
                                // stored.
                                str = str.substring(5, str.length());
                                if (!TextUtils.isEmpty(str)) {
                                    u20b5u20b5ua2u20b2u20b5u20b5ua2u20b5u20b5u20b5u20b5u20b2u20b2u20b5ua2.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢().₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(str);
                                    // Leaves only the inner loop, so later cookies are still
                                    // scanned and may store a value again.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given number
    private static String ₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(String data, int offset) {
        try {
            char[] hex = data.toCharArray();
            int len = hex.length / 2;
            byte[] bs = new byte[len];
            for (int i = 0; i < len; i++) {
                // indexOf gives -1 for characters outside lowercase hex, such as 'A', which
                // corrupts the byte; an odd trailing character is ignored because len rounds down.
                int high = "0123456789abcdef".indexOf(hex[i * 2]);
                high = high << 4;
                bs[i] = (byte) (high | "0123456789abcdef".indexOf(hex[i * 2 + 1]));
            }
            // The key byte comes from the caller's number, e.g. offset 0 gives 0x22.
            byte k = (byte) (offset ^ 0x22);
            bs[0] ^= 0x51;
            byte c = bs[0];
            // Each byte is XORed with the key and the previous byte after it has been decoded, so
            // decoding must go left to right.
            for (int j = 1; j < bs.length; j++) {
                bs[j] = (byte) (c ^ bs[j] ^ k);
                c = bs[j];
            }
            return new String(bs, "UTF-8");
        } catch (Exception e) {
            // Any failure prints the stack trace and returns an empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

}
