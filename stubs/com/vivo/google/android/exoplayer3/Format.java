package com.vivo.google.android.exoplayer3;

/** Stand-in for the vivo ad SDK's (bundled player's) media format (ad service). */
public final class Format {

    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public Format(String sampleMimeType, long subsampleOffsetUs) {
        this.sampleMimeType = sampleMimeType;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
