/*
 * Mutable counters for network traffic. merge adds another instance's counts into this one and
 * keeps the larger peak concurrency.
 */
package app.stats;

public final class TrafficStats {
    public int requests;
    public int bytesSent;
    public int bytesReceived;
    public int errors;
    public int retries;
    public int durationMs;
    public int peakConcurrency;

    /**
     * The sums are plain int additions that wrap on overflow, and other must be non-null. Unlike
     * flush, this method is not synchronized.
     */
    public void merge(TrafficStats other) {
        requests += other.requests;
        errors += other.errors;
        durationMs += other.durationMs;
        retries += other.retries;
        bytesSent += other.bytesSent;
        bytesReceived += other.bytesReceived;
        peakConcurrency = Math.max(peakConcurrency, other.peakConcurrency);
    }

    public synchronized void flush() {
    }
}
