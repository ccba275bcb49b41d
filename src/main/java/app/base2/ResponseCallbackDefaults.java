/*
 * Only constants are declared; nothing here maps the codes to meanings or groups them beyond the
 * blank-line spacing.
 */
package app.base2;

// Numeric status code constants.
public class ResponseCallbackDefaults {

    /**
     * Set far above every other value here (the largest is 23), so it cannot collide with them.
     */
    public static final int defaultRequestCode = 10000;

    public static final int code18 = 18;
    public static final int code21 = 21;
    public static final int code17 = 17;
    public static final int code23 = 23;
    public static final int code5 = 5;
    public static final int code6 = 6;
    /**
     * Shares the value 21 with code21, so a received 21 cannot tell the two apart, and a switch
     * using both as case labels would not compile.
     */
    public static final int code21b = 21;

    public static final int code1 = 1;
    public static final int code2 = 2;
    public static final int code20 = 20;
    public static final int code3 = 3;
    public static final int code4 = 4;

    public static final int code9 = 9;
    public static final int code10 = 10;
    public static final int code11 = 11;
    public static final int code12 = 12;
    public static final int code13 = 13;
    public static final int code14 = 14;
    public static final int code15 = 15;

    public static final int code16 = 16;
    public static final int code7 = 7;

    public static final int code22 = 22;
    public static final int code8 = 8;
    public static final int code19 = 19;
}
