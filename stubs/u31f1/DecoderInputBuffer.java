package u31f1;

import java.nio.ByteBuffer;

/** Stand-in for the vivo ad SDK's bundled player (ad service): one sample handed to a decoder. */
public class DecoderInputBuffer {

    public ByteBuffer data = ByteBuffer.allocate(0);
    public long timeUs;
    public long subsampleOffsetUs;
    public int flags;

    public void clear() {
        data.clear();
        timeUs = 0;
        flags = 0;
    }

    public boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }
}
