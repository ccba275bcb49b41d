/*
 * Shows a list of ringtones, where each row has a name, a selection icon and an audition button,
 * and passes row taps and audition taps to one OnBellSelectListener. The adapter only reads each
 * BellBean's selected flag when it binds a row. The fragment's listener updates the flags and then
 * calls notifyItemChanged on the old row with the deselect String payload. That payload goes
 * through the three-argument onBindViewHolder, which hides only that row's icon instead of
 * rebinding it. The newly tapped row shows its icon directly, before the callback runs.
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

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotations.MainThread2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.call.bean.BellBean;

/**
 * Lists ringtones, each row with a name, a selection icon and an audition button. Selection state
 * lives in the BellBean objects, not in the adapter.
 */
public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {


    /**
     * onBellItemSelected fires only for a row whose bean is not already selected, while onBellPlay
     * fires on every audition tap.
     */
    public interface OnBellSelectListener {
        public void onBellItemSelected(BellBean item, int position);

        public void onBellPlay(BellBean item);
    }

    /**
     * Holds the list passed to setItems by reference, so flag changes the caller makes to these
     * beans show up on the next bind. It stays null until setItems gets a non-null list.
     */
    private List<BellBean> items;

    private OnBellSelectListener listener;


    @NonNull
    @Override
    @MainThread2
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(mView);
    }

    /**
     * A null list is ignored and the current list and count stay as they are; otherwise every row
     * is redrawn.
     */
    public void setItems(List<BellBean> items) {
        if(items == null){
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    private void onPlayRequested(BellBean item) {
        if(listener != null){
            listener.onBellPlay(item);
        }
    }

    /**
     * Tapping the row that is already selected returns here, so no callback fires. The icon is
     * made visible before the listener runs because the fragment's listener only hides the old row
     * through a payload and does not refresh the new one.
     */
    private void onItemClicked(BellBean item, VirtualCallBellViewHolder holder, int position) {
        //是否选择该铃声
       if(item.isSelect()){
           return;
       }
       //显示选中的图片 然后再回调
        VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.VISIBLE);
        if(listener != null){
            listener.onBellItemSelected(item,position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 VirtualCallBellViewHolder holder, int position) {

        final BellBean item = items.get(position);
        //设置选择状态
        if(item.isSelect()){
            VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.VISIBLE);
        }else {
            VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.INVISIBLE);
        }
        //设置铃声name
        if(StringUtils.isEmpty(item.getName())){
            VirtualCallBellViewHolder.getNameView(holder).setText("");
        }else if(item.getName().contains("pub_call_show_")){
            String title = item.getName().replace("pub_call_show_","");
            VirtualCallBellViewHolder.getNameView(holder).setText(title);
        }else{
            VirtualCallBellViewHolder.getNameView(holder).setText(item.getName());
        }
        // Item点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(item,holder,position);
        });
        //铃声播放
        QfqFunctionUtil.setClickEvent(VirtualCallBellViewHolder.getAuditionView(holder), () -> {
            onPlayRequested(item);
        });
    }

    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {


        private TextView nameView;

        private ImageView selectView;

        private TextView auditionView;

        public VirtualCallBellViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_bell_name);

            selectView = itemView.findViewById(R.id.iv_select);

            auditionView = itemView.findViewById(R.id.tv_audition);

        }

        public static TextView getNameView(VirtualCallBellViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getAuditionView(VirtualCallBellViewHolder holder) {
            return holder.auditionView;
        }

        public static ImageView getSelectView(VirtualCallBellViewHolder holder) {
            return holder.selectView;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnBellSelectListener(OnBellSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 VirtualCallBellViewHolder holder, int position, @NonNull @MainThread2 List<Object> payloads) {
        // With no payload, the base class forwards to the two-argument onBindViewHolder for a full
        // bind.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            // Only String payloads equal to the deselect marker act here, hiding the row's select
            // icon; any other payload is skipped and the row is not rebound.
            for(Object object:payloads){
                if(object instanceof  String){
                    if(!((String) object).equals("取消选中")){
                        continue;
                    }
                    VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
