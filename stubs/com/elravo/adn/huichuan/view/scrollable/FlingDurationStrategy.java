package com.elravo.adn.huichuan.view.scrollable;

/** Stand-in for the Noah (Huichuan) ad SDK's fling duration policy (ad service). */
public interface FlingDurationStrategy {

    long computeDuration(ScrollState state, int scrollDist, int vel, int delta);
}
