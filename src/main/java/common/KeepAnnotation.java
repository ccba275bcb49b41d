package common;

/**
 * A view that is told when it becomes active (attached and resumed) or inactive.
 */
public interface KeepAnnotation {
    void onActiveChanged(boolean active);
}
