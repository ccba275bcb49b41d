/*
 * Reads metadata samples from the stream, decodes each with a decoder the factory picks for the
 * stream's first format, and queues the results with their sample times in a five-slot ring. Each
 * render call reads at most one new sample while the ring has room, and releases at most one
 * queued item whose time has been reached. Released metadata goes to the output through a Handler
 * on the given looper, or straight on the calling thread when no looper was given.
 */
package player.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.nio.Buffer;
import java.util.Arrays;

import u31f1.Assertions;
import u31f1.BaseRenderer;
import u31f1.DecoderInputBuffer;
import u31f1.FormatHolder;
import u31f1.MetadataDecoder;
import u31f1.MetadataDecoderFactory;

/**
 * A renderer for metadata.
 */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  /**
   * A listener for metadata events.
   */
  public interface MetadataOutput {

    /**
     * Called when there is metadata associated with the current playback time.
     *
     * @param metadata The metadata.
     */
    void onMetadata(Metadata metadata);

  }

  public static final int MSG_METADATA = 0;
  public static final int PENDING_CAPACITY = 5;

  public final MetadataOutput output;
  public final Handler handler;
  public final MetadataDecoderFactory decoderFactory;

  public final FormatHolder formatHolder;
  public final DecoderInputBuffer buffer;
  /**
   * pendingMetadata and pendingTimestamps form one ring buffer that shares its indices: slot i
   * holds a decoded item and that item's sample time.
   */
  public final Metadata[] pendingMetadata;
  public final long[] pendingTimestamps;

  /**
   * readIndex is the oldest queued slot, and pendingCount is how many slots from there are filled,
   * never above PENDING_CAPACITY.
   */
  public int readIndex;
  public int pendingCount;

  public MetadataDecoder metadataDecoder;
  public boolean inputEnded;

  public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
    this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
  }

  public MetadataRenderer(MetadataOutput output, Looper outputLooper,
      MetadataDecoderFactory decoderFactory) {
    super(4);
    this.output = Assertions.checkNotNull(output);
    // A null looper leaves handler null, so scheduleMetadata calls the output directly on the
    // render thread.
    handler = outputLooper == null ? null : new Handler(outputLooper, this);
    this.decoderFactory = Assertions.checkNotNull(decoderFactory);
    formatHolder = new FormatHolder();
    buffer = new DecoderInputBuffer();
    pendingMetadata = new Metadata[PENDING_CAPACITY];
    pendingTimestamps = new long[PENDING_CAPACITY];
  }

  @Override
  public int supportsFormat(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      return 3;
    } else {
      return 0;
    }
  }

  @Override
  public boolean isEnded() {
    return inputEnded;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void onStreamChanged(Format[] formats) {
    // Expects at least one format, and only the first one picks the decoder.
    metadataDecoder = decoderFactory.createDecoder(formats[0]);
  }

  @Override
  public void onPositionReset(long positionUs, boolean joining) {
    clearPending();
    inputEnded = false;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    // Reading stops once five items are queued, so the ring never overwrites a slot that has not
    // been delivered.
    if (!inputEnded && pendingCount < PENDING_CAPACITY) {
      buffer.clear();
      int result = readSource(formatHolder, buffer, false);
      // -4: a buffer was read
      if (result == -4) {
        // 4: end of stream, Integer.MIN_VALUE: decode only
        if (buffer.getFlag(4)) {
          inputEnded = true;
        } else if (!buffer.getFlag(Integer.MIN_VALUE)) {
          buffer.subsampleOffsetUs = formatHolder.format.subsampleOffsetUs;
          ((Buffer) buffer.data).flip();
          // Next free slot after the filled run, wrapping around: with readIndex 3 and
          // pendingCount 4, (3 + 4) % 5 = 2.
          int index = (readIndex + pendingCount) % PENDING_CAPACITY;
          pendingMetadata[index] = metadataDecoder.decode(buffer);
          pendingTimestamps[index] = buffer.timeUs;
          pendingCount++;
        }
      }
    }
    // Only the oldest item is checked and at most one is released per call, so later items whose
    // time has passed wait for later calls.
    if (pendingCount > 0 && pendingTimestamps[readIndex] <= positionUs) {
      scheduleMetadata(pendingMetadata[readIndex]);
      pendingMetadata[readIndex] = null;
      readIndex = (readIndex + 1) % PENDING_CAPACITY;
      pendingCount--;
    }
  }

  @Override
  public void onDisabled() {
    clearPending();
    metadataDecoder = null;
  }

  private void dispatchMetadata(Metadata metadata) {
    output.onMetadata(metadata);
  }

  private void clearPending() {
    // The timestamps are left in place because pendingCount 0 already marks every slot as unused.
    Arrays.fill(pendingMetadata, null);
    readIndex = 0;
    pendingCount = 0;
  }

  private void scheduleMetadata(Metadata metadata) {
    if (handler != null) {
      handler.obtainMessage(MSG_METADATA, metadata).sendToTarget();
    } else {
      dispatchMetadata(metadata);
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_METADATA:
        dispatchMetadata((Metadata) msg.obj);
        return true;
    }
    throw new IllegalStateException();
  }

}
