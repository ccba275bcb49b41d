/*
 * Receives ad gestures, a tap or a swipe with its distance, plus event reports; taps and swipes
 * carry the ad, its URL and raw and view coordinates.
 */
package app.touch;

import app.entity.AdItem;

import app.event.AdEvent;

public interface SwipeCallback {
    void onTap(AdItem ad, boolean clickable, String url, int direction, int rawX, int rawY, int x, int y);

    void onSwipe(AdItem ad, boolean clickable, String url, int direction, double distance, int rawX, int rawY, int x, int y);

    void onReport(AdItem ad, AdEvent event, boolean clickable);
}
