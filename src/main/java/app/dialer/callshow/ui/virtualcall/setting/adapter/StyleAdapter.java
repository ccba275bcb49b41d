/*
 * Displays CallingStyleBean entries as image tiles whose border marks the selected one, and keeps
 * the selection inside the adapter with no callback to the caller. selectedIndex, passed in at
 * construction, names the selected tile. Tapping another tile flips both beans' select flags,
 * draws the thick border on the tapped tile at once, and redraws the old tile through the "更新背景"
 * payload. Tapping the selected tile only shows a toast. The binding code checks the weakly held
 * context before each use.
 */
package app.dialer.callshow.ui.virtualcall.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.callshow.annotation.MainThread2;

import app.call.bean.CallingStyleBean;
import app.round.view.RoundImageView;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {
    private List<CallingStyleBean> items;
    private WeakReference<Context> contextRef;
    // 当前选中索引
    private int selectedIndex;

    public StyleAdapter(List<CallingStyleBean> items, Context context, int selectedIndex) {
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 StyleViewHolder holder, int position) {
        if (items != null) {
            CallingStyleBean styleBean = items.get(position);
            // Falls back to the pub_call_show_style_01 drawable when the bean has no resource id
            // (0) or the context is gone.
            if (styleBean.getResourceId() != 0 && contextRef != null && contextRef.get() != null) {
                holder.styleImage.setImageResource(styleBean.getResourceId());
            } else {
                holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
            }
            if (contextRef != null && contextRef.get() != null) {
                if (styleBean.isSelect()) {
                    holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                } else {
                    holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }
            }
            // Position, bean and holder are captured at bind time and used by the click handler.
            holder.itemView.setOnClickListener(v -> onStyleClicked(position, styleBean, holder, v));
        }
    }

    private void onStyleClicked(int position, CallingStyleBean bean, StyleViewHolder holder, View of) {
        if (selectedIndex == position) {
            // 点击当前已经选中的Item
            ToastUtils.showShort("至少选择一项");
            return;
        }
        // Toggling makes the tapped bean selected if it was unselected; the border is then set
        // directly on this holder instead of through a rebind.
        bean.setSelect(!bean.isSelect());
        holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));

        // 点击了其他Item
        if (selectedIndex != position) {
            CallingStyleBean currentItem = items.get(selectedIndex);
            // Flips the previous bean, so it ends unselected only if it was selected before; the
            // payload rebind then draws its thin border.
            currentItem.setSelect(!currentItem.isSelect());
            notifyItemChanged(selectedIndex, "更新背景");
        }
        selectedIndex = position;
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 StyleViewHolder holder, int position, @NonNull @MainThread2 List<Object> payloads) {
        if (payloads.isEmpty()) {
            // Empty payloads cause a full rebind through the two-argument method. Otherwise only
            // the "更新背景" string is acted on, and just the border changes.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyleBean styleBean = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String && ((String) payloads.get(i)).equals("更新背景")) {
                    if (contextRef != null && contextRef.get() != null) {
                        if (styleBean.isSelect()) {
                            holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        } else {
                            holder.container.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @MainThread2
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        return new StyleViewHolder(view);
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView styleImage;
        private ConstraintLayout container;

        public StyleViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }
    }
}
