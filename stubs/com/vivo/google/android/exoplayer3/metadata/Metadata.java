package com.vivo.google.android.exoplayer3.metadata;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the vivo ad SDK's (bundled player's) timed metadata (ad service): its entries. */
public final class Metadata {

    private final List<Object> entries;

    public Metadata(Object... entries) {
        this.entries = Arrays.asList(entries);
    }

    public int length() {
        return entries.size();
    }

    public Object get(int index) {
        return entries.get(index);
    }
}
