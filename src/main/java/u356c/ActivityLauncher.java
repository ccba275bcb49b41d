package u356c;

import android.util.SparseArray;

/**
 * The listeners waiting for activity results, by request code (filled and emptied by the result fragments).
 */
public final class ActivityLauncher {
    public static final SparseArray<ActivityResultListener> pending = new SparseArray<>();

    private ActivityLauncher() {
    }
}
