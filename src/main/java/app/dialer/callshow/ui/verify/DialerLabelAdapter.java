/*
 * Renders a list of label entries, each as a "#"-prefixed heading over a nested two-column grid of
 * that label's items, filled by DialerVideoAdapter. setLabels replaces the whole list and redraws
 * every row. Heading colours rotate through three colour resources by row position.
 */
package app.dialer.callshow.ui.verify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotations.MainThread2;

import vch.qqf.common.utils.QfqStringUtil;

import app.call.SearchPage;

public class DialerLabelAdapter extends RecyclerView.Adapter<DialerLabelAdapter.DialerLabelViewHolder> {

    /**
     * Stays null until setLabels is called, so the adapter reports no rows before then.
     */
    private List<SearchPage.LabelListBean> labels;
    /**
     * These are colour resource ids, not resolved colours; each is resolved against the row's
     * context at bind time.
     */
    private int[] labelColors;

    public DialerLabelAdapter() {
        labelColors = new int[]{
                R.color.pub_call_show_ffffff54a,
                R.color.pub_call_show_ff3e8af9,
                R.color.pub_call_show_ffd923a7
        };
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public void setLabels(List<SearchPage.LabelListBean> labels) {
        this.labels = labels;
        // The list is replaced as a whole, so every row is rebound rather than diffed.
        notifyDataSetChanged();
    }

    @NonNull
    @MainThread2
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent, false);
        return new DialerLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 DialerLabelViewHolder holder, int position) {
        // Takes the row position modulo the three colours, so the index always stays inside
        // labelColors. For example, position 4 gives 1 and the second colour.
        int rem = position % 3;
        SearchPage.LabelListBean item = labels.get(position);
        // A null entry leaves the holder's views as they were.
        if (item != null) {
            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                holder.labelText.setText("");
            } else {
                holder.labelText.setText("#" + item.getLabel());
            }
            holder.labelText.setTextColor(holder.itemView.getContext().getColor(labelColors[rem]));
            // A fresh two-column layout manager and inner adapter are built on every bind, so the
            // nested grid shows this row's item list.
            holder.contentRecycler.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.contentRecycler.setAdapter(new DialerVideoAdapter(item.getList()));
        }
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {

        private TextView labelText;
        private RecyclerView contentRecycler;

        public DialerLabelViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_label);
            contentRecycler = itemView.findViewById(R.id.rv_content);
        }
    }
}
