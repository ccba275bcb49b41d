package u31f1;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

/** Stand-in for the vivo ad SDK's bundled player (ad service): turns a sample into metadata. */
public interface MetadataDecoder {

    Metadata decode(DecoderInputBuffer inputBuffer);
}
