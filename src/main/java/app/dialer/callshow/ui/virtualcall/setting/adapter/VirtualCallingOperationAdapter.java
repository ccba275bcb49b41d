/*
 * Shows rows of operations, each with an icon and a label taken from an OperationItem, and sends
 * the tapped item's operation type id to the listener given at construction.
 */
package app.dialer.callshow.ui.virtualcall.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotations.MainThread2;

import app.call.bean.OperationItem;

public class VirtualCallingOperationAdapter extends RecyclerView.Adapter<VirtualCallingOperationAdapter.VirtualCallingOperationViewHolder> {


    /**
     * The callback receives only the operation type id, not the item or its row position.
     */
    public interface OnOperationClickListener{
        void onOperationSelected(int operationId);
    }

    /**
     * Set only in the constructor, since there is no setter; a null list gives a count of zero.
     */
    private List<OperationItem> operations;

    private OnOperationClickListener listener;

    public VirtualCallingOperationAdapter(List<OperationItem> operations, OnOperationClickListener l) {
        this.operations = operations;
        this.listener = l;
    }

    @NonNull
    @Override
    @MainThread2
    public VirtualCallingOperationViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_operation, parent, false);
        return new VirtualCallingOperationViewHolder(mView);
    }

    /**
     * Does nothing when the constructor was given a null listener.
     */
    private void onOperationClicked(OperationItem item,View itemView) {
        if(listener != null){
            listener.onOperationSelected(item.getOperationTypeId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 VirtualCallingOperationViewHolder holder, int position) {

        // Each bind sets a new click listener on the row view, which replaces the one left from
        // any earlier item this holder showed.
        final OperationItem item = operations.get(position);
        VirtualCallingOperationViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        VirtualCallingOperationViewHolder.getOperationView(holder).setText(item.getOperation());
        holder.itemView.setOnClickListener(view -> {
            onOperationClicked(item,view);
        });
    }

    public class VirtualCallingOperationViewHolder extends RecyclerView.ViewHolder {

        private TextView operationView;

        private ImageView iconView;

        public VirtualCallingOperationViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            // The casts are checked at runtime, so the layout must hold an ImageView at iv_icon
            // and a TextView at tv_operation, or a ClassCastException is thrown here.
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);

            operationView = (TextView) itemView.findViewById(R.id.tv_operation);

        }

        public static TextView getOperationView(VirtualCallingOperationViewHolder holder) {
            return holder.operationView;
        }

        public static ImageView getIconView(VirtualCallingOperationViewHolder holder) {
            return holder.iconView;
        }
    }

    @Override
    public int getItemCount() {
        return operations == null ? 0 : operations.size();
    }
}
