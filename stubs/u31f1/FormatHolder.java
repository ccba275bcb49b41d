package u31f1;

import com.vivo.google.android.exoplayer3.Format;

/** Stand-in for the vivo ad SDK's bundled player (ad service): holds the format a read returned. */
public final class FormatHolder {

    public Format format;
}
