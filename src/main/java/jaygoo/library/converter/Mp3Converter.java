/*
 * Static bridge to native MP3 encoding functions. The static block loads the native library the
 * first time the class is used, and every method is carried out in that native code.
 */
package jaygoo.library.converter;

public class Mp3Converter {
    static {
        System.loadLibrary("lame-mp3-utils");
    }

    public static native void close();

    public static native void convertMp3(String wavPath, String mp3Path);

    public static native int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);

    public static native int flush(byte[] mp3buf);

    public static native long getConvertBytes();

    public static native String getLameVersion();

    public static native void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality, int mode);
}
