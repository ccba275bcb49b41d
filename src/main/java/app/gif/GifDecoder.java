package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifHeader;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

/**
 * Decoder for the frames of a GIF image.
 */
public interface GifDecoder {

  int getLoopCount();

  /**
   * Supplies the arrays and bitmaps used while decoding and takes them back.
   */
  interface BitmapPool {
    /**
     * Returns a byte array used during decode.
     *
     * @param size The length of array requested.
     */
    @NonNull
    byte[] obtainByteArray(int size);

    /**
     * Adds the given array to the pool.
     *
     * @param bytes The byte array to add.
     */
    void releaseByteArray(@NonNull byte[] bytes);

    /**
     * Returns an int array used to store pixel data during decode.
     *
     * @param size The length of array requested.
     */
    @NonNull
    int[] obtainIntArray(int size);

    /**
     * Adds the given array to the pool.
     *
     * @param array The array to add.
     */
    void releaseIntArray(@NonNull int[] array);

    /**
     * Returns a Bitmap with the given width and height.
     *
     * @param width     The width in pixels of the requested Bitmap.
     * @param height    The height in pixels of the requested Bitmap.
     * @param pixelFormat A pixel format from {@link Bitmap.Config}.
     */
    @NonNull
    Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config pixelFormat);

    /**
     * Adds the given Bitmap to the pool.
     *
     * @param bitmap The bitmap to add.
     */
    void releaseBitmap(@NonNull Bitmap bitmap);
  }

  /** Status codes of the decoder. */
  int STATUS_ZERO = 0;
  /**
   * STATUS_OK has the same value as STATUS_ZERO, so a status of 0 matches both.
   */
  int STATUS_OK = 0;
  int STATUS_FORMAT_ERROR = 1;
  int STATUS_OPEN_ERROR = 2;
  int STATUS_PARTIAL_DECODE = 3;

  /**
   * The current status of the decoder.
   *
   * @return the current status.
   */
  int getStatus();

  /**
   * Get the width in pixels of the image.
   */
  int getWidth();

  /**
   * Get the height in pixels of the image.
   */
  int getHeight();

  void resetFrame();

  /**
   * Get the total number of frames in the GIF.
   */
  int getFrameCount();

  /**
   * Get the delay for the given frame.
   */
  int getDelayAt(int frameIndex);

  /**
   * The index of current frame you are at in the GIF.
   */
  int getCurrentFrameIndex();

  /**
   * The next frame that will be decoded.
   */
  int getNextFrameIndex();

  @Deprecated
  int getLegacyFrameIndex();

  /**
   * Get the current data buffer in use.
   */
  @NonNull
  ByteBuffer getData();

  /**
   * Get the size in bytes of the decoder's data.
   */
  int getByteSize();

  int getBlockSize();

  /**
   * Get the current bitmap.
   *
   * @return the current bitmap.
   */
  @Nullable
  Bitmap getNextBitmap();

  /**
   * Move the animation frame counter forward.
   */
  void advance();

  /**
   * Reads GIF image from stream.
   *
   * @param inputStream containing GIF file.
   * @param contentLength size of stream
   * @return read status code (see above constants)
   */
  int readFromStream(@Nullable InputStream inputStream, int contentLength);

  /**
   * Reads GIF image from data.
   *
   * @param data containing GIF file.
   * @return read status code (see above constants)
   */
  int read(@Nullable byte[] data);

  /**
   * Decodes GIF file from data.
   *
   * @param data containing GIF file.
   */
  void setData(@NonNull GifHeader header, @NonNull byte[] data);

  /**
   * Decodes GIF file from ByteBuffer.
   *
   * @param buffer       containing GIF file.
   * @param sampleSize the scale factor of the source image.
   */
  void setDataBuffer(@NonNull GifHeader header, @NonNull ByteBuffer buffer, int sampleSize);

  /**
   * Sets data for the decoder.
   *
   * @param buffer containing GIF file.
   */
  void loadDataBuffer(@NonNull GifHeader header, @NonNull ByteBuffer buffer);

  /**
   * Sets the {@link Bitmap.Config} used for decoded frames.
   *
   * @param config The {@link Bitmap.Config} to use.
   */
  void setBitmapConfig(@NonNull Bitmap.Config config);

  /** Resets the decoder state. */
  void clear();

  /**
   * Like any SOURCE-retention annotation, this is discarded at compile time and only marks source
   * for tools.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface SourceOnly {}
}
