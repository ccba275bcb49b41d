/*
 * Supplies the status view for the AdapterHelper loading adapter, reusing convertView when it is
 * already a GlobalLoadingStatusView and otherwise creating one from the holder's context and retry
 * task. The position argument is passed on as the status, and status 2 hides the view while any
 * other value shows it.
 */
package callshow.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.AdapterHelper;

public class GlobalLoadingAdapter implements AdapterHelper.ViewProvider {

    public static String getTag() {
        return "sgmfdtwqot";
    }

    @Override
    public View getStatusView(AdapterHelper.ViewHolder holder, View convertView, int position) {
        getTag();
        GlobalLoadingStatusView view;
        // A null convertView also fails instanceof, so the null test only shortens the check; a
        // view of any other type is dropped and replaced.
        if (convertView == null || !(convertView instanceof GlobalLoadingStatusView)) {
            view = null;
        } else {
            view = (GlobalLoadingStatusView) convertView;
        }
        if (view == null) {
            getTag();
            view = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        view.setStatus(position);
        return view;
    }

    /**
     * Inner class, so each instance is tied to a GlobalLoadingAdapter; getStatusView creates it
     * with that adapter as the outer instance.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            viewCode();
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // attachToRoot is true, so the inflated layout is added as children of this
            // LinearLayout, stacked vertically and centred horizontally.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
            labelFor(0.34276868695008156, 98354617);
        }

        public void setStatus(int status) {
            // Status 2 sets GONE. Other values set VISIBLE, so a reused view hidden by status 2
            // is shown again.
            if (status == 2) {
                viewCode();
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static int viewCode() {
            return -869133277;
        }

        public static long viewSeed() {
            return 487453481057568254L;
        }

        public static boolean matchesState(int state, String key, long seed) {
            return true;
        }

        public static long blendSeed(float from, boolean enabled, double weight, float to) {
            return 8003013427434592687L;
        }

        public static String labelFor(double weight, int code) {
            return "qvxfyemro";
        }
    }
}
