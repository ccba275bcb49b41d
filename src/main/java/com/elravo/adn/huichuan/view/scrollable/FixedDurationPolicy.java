/*
 * Supplies fling durations that ignore scroll state, distance and velocity, always returning the
 * duration fixed at construction.
 */
package com.elravo.adn.huichuan.view.scrollable;

public class FixedDurationPolicy implements FlingDurationStrategy {
    private final long duration;

    public FixedDurationPolicy(long duration) {
        this.duration = duration;
    }

    @Override
    public long computeDuration(ScrollState state, int scrollDist, int vel, int delta) {
        return duration;
    }

    public long getDuration() {
        return duration;
    }
}
