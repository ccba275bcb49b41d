/*
 * A forward-only cursor over a byte array that decodes big-endian shorts and ints and advances the
 * position by the bytes it consumes.
 */
package app.strings;

/**
 * Reads big-endian values from a byte buffer, for the string and code tables.
 */
public class ItemTypeProvider {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ItemTypeProvider(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public int getLimit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void skip(int count) {
        position += count;
    }

    public short readShort() {
        // Masking with 0xff stops sign extension, so bytes 0x12 0xF0 give 0x12F0.
        short value = (short) (((buffer[position] & 0xff) << 8) | (buffer[position + 1] & 0xff));
        position += 2;
        return value;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Shifts in one byte per step, most significant first, so 00 00 01 02 reads as 258.
            value = (value << 8) | (buffer[position++] & 0xff);
        }
        return value;
    }
}
