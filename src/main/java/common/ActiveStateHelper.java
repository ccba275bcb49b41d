package common;

/**
 * Default body of {@link KeepAnnotation#onActiveChanged}: a view that does not override it ignores the change.
 */
public final class ActiveStateHelper {
    private ActiveStateHelper() {
    }

    public static void onActiveChanged(KeepAnnotation host, boolean active) {
    }
}
