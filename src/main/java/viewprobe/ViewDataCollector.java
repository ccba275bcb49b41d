package viewprobe;

/** Collects an ad view's class, size and texts, for the ad types that name it. */
public class ViewDataCollector extends ViewInfoCollector {
}
