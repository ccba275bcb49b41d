package code;

/**
 * A piece of compiled expression code: the bytes from start (inclusive) to end (exclusive) of a
 * shared buffer.
 */
public class CodeEntry {
    public final byte[] codes;
    public final int start;
    public final int end;

    public CodeEntry(byte[] codes, int start, int length) {
        this.codes = codes;
        this.start = start;
        this.end = start + length;
    }
}
