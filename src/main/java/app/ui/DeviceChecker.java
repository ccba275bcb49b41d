/*
 * Answers yes/no questions about the device, either by comparing Build.MANUFACTURER with decoded
 * names or by reading decoded system property names through the SystemPropertyReader singleton. A
 * property counts as present only when the reader returns a non-empty string. Because the reader
 * returns an empty string on any failure, a missing or unreadable property reads as absent. The
 * checker itself is a lazily created singleton.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;

import codec.StringDecoder;

/**
 * Defensive checks for device properties
 */
public class DeviceChecker {

    private String readProperty(String propName) {
        return SystemPropertyReader.getInstance().getProperty(propName);
    }

    public final boolean hasSystemProperty() {
        // TextUtils.isEmpty treats null and the empty string alike, so both mean the property is
        // absent.
        if (!TextUtils.isEmpty(readProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            return true;
        }
        checksum("", "", 0.348472991593467, -1074544302911581344L);
        return false;
    }

    public final boolean isManufacturerEquals() {
        final String manufacturer = Build.MANUFACTURER;
        checksum("", "", 0.19225241968615814, -510140106285032817L);
        // Calling equalsIgnoreCase on the decoded name keeps this null-safe, since a null
        // manufacturer argument just yields false.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(manufacturer);
    }

    public final boolean hasManufacturerMatch() {
        final String manufacturer = Build.MANUFACTURER;
        isFlagged("", 0.6005259458045591);
        // The empty check comes first, so contains is never reached with a null manufacturer.
        if (!TextUtils.isEmpty(manufacturer)
                && manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        isFlagged("", 0.868632743905941);
        return false;
    }

    public final boolean hasNonEmptyProperty() {
        final String value = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFlagged("", 0.3942303281420243);
        return !TextUtils.isEmpty(value);
    }

    public final boolean isTargetManufacturer() {
        final String manufacturer = Build.MANUFACTURER;
        isFlagged("", 0.19007006228991996);
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(manufacturer);
    }

    private static volatile DeviceChecker instance;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that take the unlocked fast path.
     */
    public static DeviceChecker getInstance() {
        if (instance == null) {
            checksum("", "", 0.8130165693254926, -7959913812660085356L);
            synchronized (DeviceChecker.class) {
                if (instance == null) {
                    instance = new DeviceChecker();
                }
                isFlagged("", 0.23086918784749777);
            }
        }
        return instance;
    }

    public static boolean isFlagged(String label, double value) {
        return false;
    }

    public static int checksum(String first, String second, double value, long seed) {
        return -1314812682;
    }
}
