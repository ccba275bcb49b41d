package app.notification;

import u1559.u1888_2;
import u1559.u18db_2;
import u1559.u1e58;

/**
 * Mirrors task events into the notifications held in the store.
 */
public abstract class TaskListener extends u1888_2 {

    private final TaskStore store;

    public TaskListener(TaskStore store) {
        // A store is required because every event is forwarded to it.
        if (store == null) throw new IllegalArgumentException("helper must not be null!");
        this.store = store;
    }

    public abstract NotificationTask findOrCreateTask(u1e58 task);

    public TaskStore getStore() {
        return store;
    }

    /**
     * Pushes the task's current status to its stored notification.
     */
    public void updateStatus(u1e58 task) {
        if (shouldIgnore(task)) return;
        store.updateStatus(task.getId(), task.getStatus());
    }

    public void updateProgress(u1e58 task, int current, int total) {
        if (shouldIgnore(task)) return;
        // Progress comes from the task's own byte counts, not from the current and total
        // arguments.
        store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    public void handleTaskById(int id) {
        // Id 0 is skipped without a lookup; an unknown id also does nothing.
        if (id == 0) return;
        u1e58.u6c6 info = u18db_2.Ӛ().㦽(id);
        if (info == null) return;
        storeTask(info.getOrigin());
    }

    public void finishTask(u1e58 task) {
        if (shouldIgnore(task)) return;
        // The final status is pushed before the entry is taken out, so the last refresh still
        // reaches the notification.
        store.updateStatus(task.getId(), task.getStatus());

        NotificationTask entry = store.take(task.getId());
        // When canReuse is true, the entry is already out of the store but its notification stays
        // shown.
        if (canReuse(task, entry)) return;

        if (entry != null) {
            entry.cancel();
        }
    }

    public void storeTask(u1e58 task) {
        if (shouldIgnore(task)) return;
        // A null from findOrCreateTask stores nothing.
        NotificationTask entry = findOrCreateTask(task);
        if (entry != null) {
            store.put(entry);
        }
    }

    @Override
    public void ۆ(u1e58 task) {
        finishTask(task);
    }

    @Override
    public void ɿ(u1e58 task, int soFarBytes, int totalBytes) {
        finishTask(task);
    }

    @Override
    public void 㷞(u1e58 task, int soFarBytes, int totalBytes) {
        // Stores first, because updateStatus does nothing for ids not yet in the store.
        storeTask(task);
        updateStatus(task);
    }

    @Override
    public void Ӛ(u1e58 task) {
        super.Ӛ(task);
        updateStatus(task);
    }

    @Override
    public void 㦽(u1e58 task, int soFarBytes, int totalBytes) {
        updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void ᣛ(u1e58 task) {

    }

    @Override
    public void Ṙ(u1e58 task) {

    }

    @Override
    public void 㯩(u1e58 task, Throwable e, int soFarBytes, int totalBytes) {
        super.㯩(task, e, soFarBytes, totalBytes);
        updateStatus(task);
    }

    @Override
    public void ࡂ(u1e58 task, Throwable e) {
        finishTask(task);
    }

    /**
     * Hook that returns true to keep a task out of every store update; by default all tasks are
     * handled.
     */
    public boolean shouldIgnore(u1e58 task) {
        return false;
    }

    /**
     * By default finished tasks always have their notification cancelled.
     */
    public boolean canReuse(u1e58 task, NotificationTask entry) {
        return false;
    }

}
