/*
 * Holds the state behind one progress notification: an id, name, tag, progress, max and a status.
 * Subclasses implement notifyChanged to draw the notification. Callers first set the status and
 * then call refresh or update. refresh reports whether the status moved since the previous refresh
 * and then records it, so each change is reported once. Cancelling fetches the system
 * NotificationManager lazily from the application context and removes the notification by its id.
 */
package app.notification;

import android.app.NotificationManager;

import app.reflect.AppContextHolder;

public abstract class NotificationTask {
    private int id;
    private String name;
    private String tag;
    private int progress;
    private int max;
    /**
     * Both status fields start at 0, so a fresh task counts as changed only once a non-zero status
     * is set.
     */
    private int status = 0;
    private int lastStatus = 0;
    private NotificationManager notificationManager;

    public NotificationTask(int id, String name, String tag) {
        this.id = id;
        this.name = name;
        this.tag = tag;
    }

    /**
     * statusChanged is true when the status differs from the one seen at the previous refresh.
     * statusResult is the status just recorded. renotify is true for progress updates and false
     * for status-only updates.
     */
    public abstract void notifyChanged(boolean statusChanged, int statusResult, boolean renotify);

    /**
     * Stores the new counts and then redraws with renotify true. Status changes made before this
     * call are reported in the same redraw.
     */
    public void update(int current, int total) {
        this.progress = current;
        this.max = total;

        refresh(true);
    }

    public int getProgress() {
        return progress;
    }

    public boolean hasStatusChanged() {
        return lastStatus != status;
    }

    public String getTag() {
        return tag;
    }

    public int getLastStatus() {
        return lastStatus;
    }

    public int getId() {
        return id;
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            // Fetched on first use and cached, so getAppContext must already return a context by
            // then.
            notificationManager = (NotificationManager) AppContextHolder.getAppContext().getSystemService("notification");

        }
        return notificationManager;
    }

    public void refresh(boolean renotify) {
        // Java evaluates the arguments left to right, so hasStatusChanged is read before
        // syncStatus overwrites lastStatus. For example, with status 3 and lastStatus 1 this
        // passes (true, 3). A second refresh with no new status passes (false, 3).
        notifyChanged(hasStatusChanged(), syncStatus(), renotify);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusValue(int status) {
        this.status = status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void cancel() {
        NotificationManager manager = this.getNotificationManager();
        // Cancels by id alone; the tag is not passed to the manager.
        manager.cancel(this.getId());
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int syncStatus() {
        // Copies status into lastStatus and returns it, which marks the current status as already
        // reported.
        return lastStatus = status;
    }
}
