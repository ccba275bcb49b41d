/*
 * Shows a list of tool entries, each an icon with an operation name, for the virtual calling
 * screen. The list is supplied once through the constructor and there is no method to replace it
 * or signal changes. Rows have no click handling here; each bind only copies the icon resource and
 * title from the item.
 */
package app.call.show.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotation.MainThread2;

import app.call.bean.OperationItem;

/**
 * 虚拟通话界面的功能集Adapter
 */
public class VirtualCallingToolAdapter extends RecyclerView.Adapter<VirtualCallingToolAdapter.VirtualCallingToolViewHolder> {
    
    //工具集
    private List<OperationItem> tools;
    
    public VirtualCallingToolAdapter(List<OperationItem> tools) {
        // The list is kept by reference, so changes the caller makes show up on the next bind or
        // layout.
        this.tools = tools;
    }
    
    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return tools == null ? 0 : tools.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MainThread2 VirtualCallingToolViewHolder holder, int position) {
        OperationItem item = tools.get(position);
        // A null entry is skipped, so a recycled row keeps the icon and title from its earlier
        // binding.
        if (item != null) {
            holder.iconView.setImageResource(item.getIconResId());
            holder.titleView.setText(item.getOperation());
        }
    }
    
    @NonNull
    @MainThread2
    @Override
    public VirtualCallingToolViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pub_call_show_item_virtual_calling_tool, parent, false
        );
        return new VirtualCallingToolViewHolder(view);
    }
    
    /**
     * 通话界面的功能集视图
     */
    public class VirtualCallingToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        
        public VirtualCallingToolViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            // The title uses the tv_name view from the item layout.
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_name);
        }
    }
}
