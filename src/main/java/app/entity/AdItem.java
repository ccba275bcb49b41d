package app.entity;

/**
 * The ad that a slide gesture (app.touch.SwipeDetector) belongs to; handed back to its SwipeCallback.
 */
public class AdItem {
}
