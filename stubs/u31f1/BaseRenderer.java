package u31f1;

import com.vivo.google.android.exoplayer3.Format;

/** Stand-in for the vivo ad SDK's bundled player (ad service): a renderer fed from a sample stream. */
public abstract class BaseRenderer {

    /** Source of samples; readData answers -5 (format read), -4 (buffer read) or -3 (nothing yet). */
    public interface SampleStream {
        int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired);
    }

    private final int trackType;
    private SampleStream stream;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public final int getTrackType() {
        return trackType;
    }

    public final void enable(Format[] formats, SampleStream stream, long positionUs) {
        this.stream = stream;
        onStreamChanged(formats);
        onPositionReset(positionUs, false);
    }

    public final void disable() {
        stream = null;
        onDisabled();
    }

    protected final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
        return stream == null ? -3 : stream.readData(formatHolder, buffer, formatRequired);
    }

    public abstract int supportsFormat(Format format);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    protected void onStreamChanged(Format[] formats) {
    }

    protected void onPositionReset(long positionUs, boolean joining) {
    }

    protected void onDisabled() {
    }
}
