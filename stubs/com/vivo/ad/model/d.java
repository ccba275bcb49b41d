package com.vivo.ad.model;

/** Stand-in for the vivo ad SDK's (obfuscated) interaction checks (ad service). */
public final class d {

    private d() {
    }

    /** Whether a swipe direction is set: 1 up, 2 right, 3 down, 4 left. */
    public static boolean e(int direction) {
        return direction >= 1 && direction <= 4;
    }
}
