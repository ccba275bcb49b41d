/*
 * Shows TimerItem rows, each with a formatted seconds label and a checkbox, and lets the user move
 * a single selection between rows. selectedIndex, given by the caller at construction, marks the
 * selected row. A checkbox click on that row is rejected and its toggle undone. A click on another
 * row checks that item, flips the old row's item and redraws the old row with the "更新按钮" payload.
 * After a move, the listener receives the new index and that item's seconds.
 */
package app.dialer.callshow.ui.virtualcall.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.callshow.annotation.MainThread2;

import app.call.bean.TimerItem;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {
    private List<TimerItem> items;
    private WeakReference<Context> contextRef;
    // 当前选中项索引
    private int selectedIndex = 0;
    // 选择回调
    private OnTimeSelectListener listener;

    public StartTimeAdapter(List<TimerItem> items, Context context, int selectedIndex, OnTimeSelectListener listener) {
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 StartTimeItemHolder holder, int position) {
        if (items != null) {
            TimerItem item = items.get(position);
            if (contextRef != null && contextRef.get() != null) {
                // The label is left unchanged when the context is gone, so a recycled holder may
                // keep its earlier text.
                holder.contentText.setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds), item.getSeconds()));
            }
            holder.selectBox.setChecked(item.isCheck());
            // 对checkBox的点击做处理，不处理卡片点击回调
            holder.selectBox.setOnClickListener(v -> onItemClicked(position, holder, item, v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 StartTimeItemHolder holder, int position, @NonNull @MainThread2 List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            TimerItem item = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // Other payload strings are ignored, leaving the row as it is.
                if (payloads.get(i) instanceof String && ((String) payloads.get(i)).equals("更新按钮")) {
                    holder.selectBox.setChecked(item.isCheck());
                }
            }
        }
    }

    @NonNull
    @MainThread2
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(view);
    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        private CheckBox selectBox;
        private TextView contentText;

        public StartTimeItemHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            selectBox = itemView.findViewById(R.id.cb_select);
        }

    }

    /**
     * By the time this runs, the CheckBox has already toggled itself, so its state is the new one.
     * Example: with selectedIndex 0, a tap on row 2 checks row 2's item, flips item 0 from checked
     * to unchecked and redraws it, sets selectedIndex to 2, and passes 2 and row 2's seconds to
     * the listener.
     */
    private void onItemClicked(int position, StartTimeItemHolder holder, TimerItem item, View view) {
        if (selectedIndex == position) {
            // 点击当前已经选中的ITem
            ToastUtils.showShort("至少选择一项");
            // Undoes the toggle the click just made, so the selected row stays checked.
            holder.selectBox.setChecked(!holder.selectBox.isChecked());
            return;
        }
        item.setCheck(holder.selectBox.isChecked());
        // 点击了其他item
        if (selectedIndex != position) {
            TimerItem currentItem = items.get(selectedIndex);
            // Flips rather than clears, so the old item ends unchecked only if it was checked
            // before.
            currentItem.setCheck(!currentItem.isCheck());
            notifyItemChanged(selectedIndex, "更新按钮");
        }
        selectedIndex = position;
        if (listener != null) {
            listener.onTimeSelected(selectedIndex, item.getSeconds());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(int selectedIndex, int time);
    }
}
