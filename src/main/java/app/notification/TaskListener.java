/*
 * Connects FileDownloader callbacks to notifications kept in a TaskStore keyed by download id.
 * When a task becomes pending, the subclass builds or finds its NotificationTask, which is then
 * stored. Later start, retry and progress callbacks update only entries already in the store.
 * Completion, pause and error push the final status and then remove the entry, cancelling its
 * notification unless canReuse keeps it. The shouldIgnore and canReuse hooks both default to
 * false.
 */
package app.notification;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.BaseDownloadTask;

public abstract class TaskListener extends FileDownloadListener {

    private final TaskStore store;

    public TaskListener(TaskStore store) {
        // A null store is rejected at construction, so the other methods never check it.
        if (store == null) throw new IllegalArgumentException("helper must not be null!");
        this.store = store;
    }

    public abstract NotificationTask findOrCreateTask(BaseDownloadTask task);

    public TaskStore getStore() {
        return store;
    }

    /**
     * Pushes the task's current status to its stored notification.
     */
    public void updateStatus(BaseDownloadTask task) {
        if (shouldIgnore(task)) return;
        store.updateStatus(task.getId(), task.getStatus());
    }

    /**
     * The values stored come from the task's getSmallFileSoFarBytes and getSmallFileTotalBytes,
     * not from the current and total arguments.
     */
    public void updateProgress(BaseDownloadTask task, int current, int total) {
        if (shouldIgnore(task)) return;
        store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    /**
     * An id of 0 is treated as no task. Ids that the FileDownloadList no longer tracks are
     * skipped. Otherwise the running task's origin is stored as if it had just become pending.
     */
    public void handleTaskById(int id) {
        if (id == 0) return;
        BaseDownloadTask.IRunningTask info = FileDownloadList.getImpl().get(id);
        if (info == null) return;
        storeTask(info.getOrigin());
    }

    public void finishTask(BaseDownloadTask task) {
        if (shouldIgnore(task)) return;
        // The final status is pushed before removal, so the notification shows it once more even
        // if it is then cancelled.
        store.updateStatus(task.getId(), task.getStatus());

        NotificationTask entry = store.take(task.getId());
        // When canReuse returns true, the entry has already left the store but its notification
        // stays visible.
        if (canReuse(task, entry)) return;

        if (entry != null) {
            entry.cancel();
        }
    }

    public void storeTask(BaseDownloadTask task) {
        if (shouldIgnore(task)) return;
        // A null result from the subclass means no notification, and nothing is stored.
        NotificationTask entry = findOrCreateTask(task);
        if (entry != null) {
            store.put(entry);
        }
    }

    @Override
    public void completed(BaseDownloadTask task) {
        finishTask(task);
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        finishTask(task);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The entry must be stored first: the store's updateStatus does nothing for an id it does
        // not hold.
        storeTask(task);
        updateStatus(task);
    }

    @Override
    public void started(BaseDownloadTask task) {
        super.started(task);
        // If no pending callback stored an entry for this task, this has no effect.
        updateStatus(task);
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {

    }

    @Override
    public void warn(BaseDownloadTask task) {

    }

    @Override
    public void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
        super.retry(task, e, soFarBytes, totalBytes);
        updateStatus(task);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        finishTask(task);
    }

    public boolean shouldIgnore(BaseDownloadTask task) {
        return false;
    }

    public boolean canReuse(BaseDownloadTask task, NotificationTask entry) {
        return false;
    }

}
