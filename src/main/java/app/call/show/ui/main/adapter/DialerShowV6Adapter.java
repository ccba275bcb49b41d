/*
 * Shows label cards, each with a cover image and a name, and opens the label's group screen when a
 * card is tapped. Each view holder copies its ConstraintLayout's constraints once when it is
 * created. On every bind it sets the cover's height ratio on that copy, taller for the first card,
 * and applies it back before filling in the text and image. The context is held weakly and is only
 * used when a card is opened.
 */
package app.call.show.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.MainThread2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.feature.custom.activity.LabelGroupActivity;
import app.call.ShowLabel;

/**
 * 炫图Adapter
 */
public class DialerShowV6Adapter extends RecyclerView.Adapter<DialerShowV6Adapter.DialerShowV6ViewHolder> {
    // 数据源
    private List<ShowLabel> items;
    
    /**
     * A weak reference stops the adapter from keeping the context alive. openItem passes on
     * whatever get() returns at that moment.
     */
    private WeakReference<Context> contextRef;
    
    public DialerShowV6Adapter(Context context) {
        contextRef = new WeakReference<Context>(context);
    }
    
    
    /**
     * 设置数据源并刷新
     */
    public void setItems(List<ShowLabel> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    @NonNull
    @MainThread2
    @Override
    public DialerShowV6ViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_call_show_item_layout_verify_dialer_show_v6,
                parent,
                false
        );
        return new DialerShowV6ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MainThread2 DialerShowV6ViewHolder holder, int position) {
        // 第一项封面使用更高的比例
        if (position == 0) {
            // "h," makes the height follow the width at 168:210, so a cover 168 pixels wide is 210
            // pixels tall.
            holder.constraints.setDimensionRatio(holder.coverView.getId(), "h,168:210");
        } else {
            // Both branches are needed because holders are recycled: a holder that once showed
            // position 0 would otherwise keep the tall ratio. Here 168 wide gives 100 tall.
            holder.constraints.setDimensionRatio(holder.coverView.getId(), "h,168:100");
        }
        // The ratio change only takes effect once the edited ConstraintSet is applied to the
        // container.
        holder.constraints.applyTo(holder.container);
        ShowLabel showLabel = items.get(position);
        holder.labelView.setText(showLabel.getText());
        holder.coverView.setImageResource(showLabel.getCoverResId());
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openItem(showLabel);
        });
    }
    
    /**
     * 打开炫图分类列表
     */
    private void openItem(ShowLabel showLabel) {
        // Passes the label's id and text to the group screen, using the context captured at
        // construction.
        LabelGroupActivity.start(
                contextRef.get(),
                showLabel.getId(),
                showLabel.getText(),
                10
        );
    }
    
    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public ImageView coverView;
        public TextView labelView;
        private ConstraintSet constraints;
        
        public DialerShowV6ViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            labelView = itemView.findViewById(R.id.tv_label_name);
            // Cloning copies the constraints as inflated, so each bind edits this copy and changes
            // only the cover ratio.
            constraints = new ConstraintSet();
            constraints.clone(container);
        }
    }
}
