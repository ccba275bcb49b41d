/*
 * Holds shared int constants, string values decoded when the class initializes, and two predicates
 * that return false whatever they are passed.
 */
package app.util4;

import codec.StringCodec;

public class AppConstants {
    /**
     * The INT values are compile-time constants, so javac copies them into every class that reads
     * them. After changing one, recompile those callers or they keep the old value.
     */
    public static final int INT_1 = 5;
    public static final int INT_2 = 1;
    public static final int INT_3 = 1;
    public static final int INT_4 = 3;
    public static final int INT_5 = 2;
    public static final int INT_6 = 4;
    public static final int INT_7 = 6;
    public static final int INT_8 = 0;
    public static final int INT_9 = 8;
    public static final int INT_10 = 0;
    public static final int INT_11 = 22;
    public static final int INT_12 = 7;
    public static final int INT_13 = 6;
    public static final int INT_14 = 15;
    public static final int INT_15 = 1;
    public static final int INT_16 = 28;
    
    // String Constants
    public static final String STR_1 = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Like STR_1 above, each STR value comes from a StringCodec.decode call run during class
     * initialization, so it is not a constant expression. Readers load the field at run time, and
     * the first read triggers this class's static initializer.
     */
    public static final String STR_2 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_3 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_4 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_5 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_6 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_7 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_8 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_9 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_10 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_11 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_12 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_13 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_14 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_15 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String STR_16 = StringCodec.decode(new byte[]{}, new byte[]{});
    
    /**
     * Ignores its argument and returns false in every case.
     */
    public static boolean passThroughFalse(boolean real) {
        return false;
    }

    /**
     * Returns false for any float and any strings, null included, without reading the arguments.
     */
    public static boolean checkFalse(float magic, String s1, String s2) {
        return false;
    }
}
