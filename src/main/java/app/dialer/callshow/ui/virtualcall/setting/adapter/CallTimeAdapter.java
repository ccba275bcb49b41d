/*
 * Renders a list of TimedItem rows, each with a status icon chosen from the item's select flag and
 * a relative delay text built from its time in seconds. The adapter never changes an item's select
 * flag itself. A tap only reports the row position to OnItemSelectedListener, and the caller
 * updates the items and refreshes rows, either with a full rebind or with the "更新选中状态" payload,
 * which redraws only the icon. The context is held weakly, so once it is gone the icon is left as
 * it was.
 */
package app.dialer.callshow.ui.virtualcall.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.callshow.annotation.MainThread2;

import app.call.bean.TimedItem;

public class CallTimeAdapter extends RecyclerView.Adapter<CallTimeAdapter.SettingCallViewHolder> {
    private List<TimedItem> items;
    /**
     * Held weakly so the adapter does not keep the context alive; every use checks that the
     * referent is still present.
     */
    private WeakReference<Context> contextRef;
    private OnItemSelectedListener listener;

    public CallTimeAdapter(List<TimedItem> items, Context context, OnItemSelectedListener listener) {

        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 SettingCallViewHolder holder, int position) {
        TimedItem timedItem = items.get(position);
        // When the context is gone, only the icon is skipped; the time text and click handler
        // below are still set.
        if (contextRef != null && contextRef.get() != null) {
            if (timedItem.isSelect()) {
                holder.statusIcon.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
            } else {
                holder.statusIcon.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
            }
        }
        holder.timeText.setText(formatCountdown(timedItem.getTime()));
        // The lambda captures the position at bind time, so the listener receives that value.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 CallTimeAdapter.SettingCallViewHolder holder, int position, @NonNull @MainThread2 List<Object> payloads) {
        // An empty payload list goes to the base implementation, which performs the full bind
        // above. A non-empty list with no "更新选中状态" string updates nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //获取那个位置的数据集合
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新选中状态")) {
                        TimedItem timedItem = items.get(position);
                        if (contextRef != null && contextRef.get() != null) {
                            if (timedItem.isSelect()) {
                                holder.statusIcon.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
                            } else {
                                holder.statusIcon.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
                            }
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @MainThread2
    @Override
    public SettingCallViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_set_call_time, parent, false);
        return new SettingCallViewHolder(view);
    }

    public class SettingCallViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private ImageView statusIcon;

        public SettingCallViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    /**
     * Examples: 0 gives "立刻" and 45 gives "45秒后". 90 gives "1分钟后" because integer division drops
     * the remaining 30 seconds.
     */
    private String formatCountdown(long seconds) {
        if (seconds == 0) {
            return "立刻";
        } else if (seconds < 60) {
            return seconds + "秒后";
        } else {
            // 将秒转换为分钟
            long minutes = seconds / 60;
            return minutes + "分钟后";
        }
    }
}
