package app.event;

/**
 * An ad event reported through app.touch.SwipeCallback.onReport.
 */
public class AdEvent {
}
