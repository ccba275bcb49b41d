package u31f1;

import com.vivo.google.android.exoplayer3.Format;

/** Stand-in for the vivo ad SDK's bundled player (ad service): picks a decoder for a format. */
public interface MetadataDecoderFactory {

    boolean supportsFormat(Format format);

    MetadataDecoder createDecoder(Format format);

    /** No metadata formats are bundled here: every format is unsupported. */
    MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
        @Override
        public boolean supportsFormat(Format format) {
            return false;
        }

        @Override
        public MetadataDecoder createDecoder(Format format) {
            throw new IllegalArgumentException("Unsupported format: " + format.sampleMimeType);
        }
    };
}
