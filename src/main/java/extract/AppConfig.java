/*
 * Two static entry points over MediaExtractor. containsAudioTrack only looks for a track whose
 * MIME type starts with audio/. validateMedia selects that same first audio track, requires it to
 * be AAC, and copies its samples to a file, putting a 7-byte ADTS header built from the track's
 * sample rate and channel count before each sample. Both release the extractor in finally and turn
 * any exception into false.
 */
package extract;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Audio checks on call-show videos: whether a video has a sound track, and the extraction of its
 * AAC track into a playable .aac file (ADTS frames) used as the ringtone.
 */
public class AppConfig {
    /**
     * A rate's position in this list is what rateIndex returns and what adtsHeader writes into the
     * header; for example, 44100 is at position 4.
     */
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public static boolean containsAudioTrack(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            return findAudioTrack(extractor) >= 0;
        } catch (Exception e) {
            // A missing or unreadable file gives false rather than an exception.
            return false;
        } finally {
            extractor.release();
        }
    }

    /**
     * Writes the video's AAC track to audioPath; true when the file holds audio afterwards.
     */
    public static boolean validateMedia(String videoPath, String audioPath) {
        MediaExtractor extractor = new MediaExtractor();
        File audioFile = new File(audioPath);
        try {
            extractor.setDataSource(videoPath);
            int track = findAudioTrack(extractor);
            if (track < 0) {
                return false;
            }
            MediaFormat format = extractor.getTrackFormat(track);
            // Only the first audio track is considered. A video whose first audio track is not AAC
            // returns false without creating the file, even if a later track is AAC.
            if (!MediaFormat.MIMETYPE_AUDIO_AAC.equals(format.getString(MediaFormat.KEY_MIME))) {
                return false;
            }
            int rateIndex = rateIndex(format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            extractor.selectTrack(track);
            if (audioFile.getParentFile() != null) {
                audioFile.getParentFile().mkdirs();
            }
            ByteBuffer buffer = ByteBuffer.allocate(256 * 1024);
            try (OutputStream out = new FileOutputStream(audioFile)) {
                int size;
                // The loop stops at the end of the track, where readSampleData returns -1, and
                // also on a 0-byte read; buffer.clear() readies the buffer for the next sample.
                while ((size = extractor.readSampleData(buffer, 0)) > 0) {
                    byte[] frame = new byte[size];
                    buffer.get(frame, 0, size);
                    buffer.clear();
                    // The 7-byte header counts itself, so a 200-byte sample is written as a
                    // 207-byte frame.
                    out.write(adtsHeader(size + 7, rateIndex, channels));
                    out.write(frame);
                    extractor.advance();
                }
            }
            // An AAC track with no samples leaves an empty file and returns false.
            return audioFile.length() > 0;
        } catch (Exception e) {
            // Any failure during the copy removes the partly written file.
            audioFile.delete();
            return false;
        } finally {
            extractor.release();
        }
    }

    private static int findAudioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    private static int rateIndex(int sampleRate) {
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                return i;
            }
        }
        // Unlisted rates fall back to position 4, the 44100 entry, so the header still names a
        // rate.
        return 4;
    }

    /** ADTS header of one AAC-LC frame of frameLength bytes (header included). */
    private static byte[] adtsHeader(int frameLength, int rateIndex, int channels) {
        // The fields are packed across bytes. For rateIndex 4, 2 channels and frameLength 207, the
        // third byte is 64|16|0 = 0x50, the fourth 128|0 = 0x80, the fifth 207>>3 = 25, and the
        // sixth (7<<5)|31 = 255.
        return new byte[]{
                (byte) 0xFF,
                (byte) 0xF1,
                (byte) ((1 << 6) | (rateIndex << 2) | (channels >> 2)),
                (byte) (((channels & 3) << 6) | (frameLength >> 11)),
                (byte) ((frameLength & 0x7FF) >> 3),
                (byte) (((frameLength & 7) << 5) | 0x1F),
                (byte) 0xFC
        };
    }
}
