package loading;

import android.content.Context;
import android.view.View;

/**
 * Status-view loader: a ViewProvider builds the view shown for a status (loading, failed, empty,
 * success) of the content a ViewHolder wraps.
 */
public class AdapterHelper {

    /**
     * Builds or reuses (convertView) the view for a status. Implementations override one of the
     * two names; each falls back to the other.
     */
    public interface ViewProvider {
        default View getView(ViewHolder holder, View convertView, int status) {
            return getStatusView(holder, convertView, status);
        }

        default View getStatusView(ViewHolder holder, View convertView, int status) {
            return getView(holder, convertView, status);
        }
    }

    /**
     * The wrapped content's context and the task that retries loading it.
     */
    public static class ViewHolder {
        private final Context context;
        private final Runnable retryTask;

        public ViewHolder(Context context, Runnable retryTask) {
            this.context = context;
            this.retryTask = retryTask;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Runnable getRetryAction() {
            return retryTask;
        }
    }
}
