/*
 * Keeps the live notification tasks in a SparseArray keyed by their id and routes status and
 * progress updates to them. Updates for ids that are not stored are ignored silently. take removes
 * an entry and hands it to the caller. cancel and cancelAll remove entries and then cancel their
 * notifications.
 */
package app.notification;

import android.util.SparseArray;

public class TaskStore<T extends NotificationTask> {

    private final SparseArray<T> entries = new SparseArray<>();

    /**
     * Returns null, and leaves the store unchanged, when the id is absent.
     */
    public T take(int id) {
        T task = get(id);
        if (task != null) {
            entries.remove(id);
            return task;
        }
        return null;
    }

    public void cancel(int id) {
        T task = take(id);
        if (task == null) return;
        task.cancel();
    }

    public boolean contains(int id) {
        return get(id) != null;
    }

    public void cancelAll() {
        // The store is emptied before any notification is cancelled, so code run by cancel() sees
        // an empty store. The loop then walks the snapshot by index and looks each entry up by its
        // key.
        SparseArray<T> copy = entries.clone();
        entries.clear();
        for (int i = 0; i < copy.size(); i++) {
            int key = copy.keyAt(i);
            T entry = copy.get(key);
            entry.cancel();
        }
    }

    public T get(int id) {
        return entries.get(id);
    }

    public void put(T entry) {
        // A later put with the same id replaces the earlier entry, so each id holds at most one
        // task.
        entries.remove(entry.getId());
        entries.put(entry.getId(), entry);
    }

    public void updateProgress(int id, int current, int total) {
        T task = get(id);
        if (task == null) return;
        // The status is forced to 3 before update() runs its refresh, so the first progress event
        // after a different status reports a status change.
        task.setStatus(3);
        task.update(current, total);
    }

    public void updateStatus(int id, int status) {
        NotificationTask task = get(id);
        if (task == null) return;
        task.setStatus(status);
        // Status-only changes refresh with renotify false.
        task.refresh(false);
    }

}
