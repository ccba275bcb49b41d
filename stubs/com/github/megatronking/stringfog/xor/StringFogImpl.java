package com.github.megatronking.stringfog.xor;

/**
 * Stand-in for StringFog's xor decoder. The app's hidden strings stay hidden (their bytes were
 * emptied), so no text is recovered: every call answers an empty string.
 */
public final class StringFogImpl {

    public String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
