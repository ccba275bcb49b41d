package app.engine;

import code.CodeEntry;

/**
 * 代码读取器: reads the opcodes and operands (little-endian) of the code being evaluated.
 */
public class AppConfig {
    private CodeEntry code;
    private int pos;

    public void load(CodeEntry code) {
        this.code = code;
        pos = code.start;
    }

    /** True while code follows the read position (the engine stops at the end). */
    public boolean hasMore() {
        return pos < code.end;
    }

    /** Position from the start of the code, as jumps give it. */
    public int getPosition() {
        return pos - code.start;
    }

    public void setPosition(int position) {
        pos = code.start + position;
    }

    /** The next byte, or 0 past the end. */
    public byte next() {
        return pos < code.end ? code.codes[pos++] : 0;
    }

    public short readShort() {
        return (short) ((next() & 0xff) | (next() << 8));
    }

    public int readInt() {
        return (next() & 0xff) | (next() & 0xff) << 8 | (next() & 0xff) << 16 | (next() & 0xff) << 24;
    }
}
