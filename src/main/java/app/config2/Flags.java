/*
 * Holds two mode constants and small static helpers: isReady reports true, getDelay returns one
 * fixed negative long, and setEnabled changes nothing.
 */
package app.config2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Flags {

    /**
     * The modes are distinct single bits (1 and 2), so they can be combined with OR and tested
     * with AND.
     */
    public static final int MODE_BASIC = 0x00000001;
    public static final int MODE_ADVANCED = 0x00000002;

    /**
     * SOURCE retention keeps this marker out of class files, so reflection cannot see it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {}

    public static void setEnabled(boolean t) {
    }

    public static long getDelay(float t, String c) {
        return -6444386486221650740L;
    }

    public static boolean isReady() {
        return true;
    }
}
