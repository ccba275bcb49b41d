/*
 * Shows call-show cover images in a list. Pages of ShowBean items can be replaced or appended, and
 * tapping one opens a detail screen. That screen gets the adapter's whole item list through
 * WeakCache. It gets the tapped position, label id, page number and show type in a Bundle. The
 * label id and page number come from the constructor or the latest setLabelAndPage call.
 */
package app.call.show.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.MainThread2;

import image.ImageLoader;

import app.ringtone3.WeakCache;

import vch.qqf.common.utils.QfqFunctionUtil;

import dialer.library.callshow.ui.guide.CallShowDetailActivity;
import app.call.ShowBean;

/**
 * 来电秀Adapter
 */
public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {
    //数据源
    private List<ShowBean> items;
    
    /*标签ID*/
    private int labelId;
    
    /*当前页码*/
    private int pageNumber;
    
    /*使用适配器的上下文*/
    private Context context;
    
    /*展示类型*/
    private int showType;
    
    public VerifyItemAdapter(Context context, int labelId, int pageNumber, int showType) {
        // The adapter owns this list. replaceItems and appendItems copy entries into it and never
        // keep the caller's list.
        this.items = new ArrayList<ShowBean>();
        this.labelId = labelId;
        this.pageNumber = pageNumber;
        this.context = context;
        this.showType = showType;
    }
    
    /**
     * 打开详情界面
     */
    private void openDetail(int pos) {
        Bundle bundle = new Bundle();
        // The live list goes into the cache instead of the bundle, so items appended later are
        // visible through the same object.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", pos);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        Intent intent = new Intent(context, CallShowDetailActivity.class);
        // The values are nested in one bundle under "argument_bundle" rather than set as separate
        // intent extras.
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }
    
    /*替换数据*/
    public void replaceItems(List<ShowBean> items) {
        // Clearing first means a null argument leaves the list empty and every row is redrawn.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    
    /*批量追加数据*/
    public void appendItems(List<ShowBean> items) {
        if (items != null) {
            // The old size is where the new block starts. For example, 20 items plus 10 new ones
            // gives an inserted range from 20 to 29.
            int lastPosition = this.items.size();
            this.items.addAll(items);
            // Only the inserted range is reported, so rows already on screen are not rebound.
            notifyItemRangeInserted(lastPosition, items.size());
        }
    }
    
    /**
     * Nothing is redrawn here. The new values are only read by the next openDetail.
     */
    public void setLabelAndPage(int labelId, int pn) {
        this.labelId = labelId;
        this.pageNumber = pn;
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MainThread2 VerifyItemViewHolder holder, int position) {
        ShowBean item = items.get(position);
        // Only an item with a non-empty cover is loaded. Otherwise the row's earlier image and any
        // load still pending for it are cleared.
        if (item != null && !StringUtils.isEmpty(item.getCover())) {
            ImageLoader.with(holder.coverView.getContext()).load(item.getCover()).into(holder.coverView);
        } else {
            ImageLoader.with(holder.coverView.getContext()).clear(holder.coverView);
        }
        // The tap opens the detail screen at the position passed to this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(position);
        });
    }
    
    @NonNull
    @MainThread2
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pub_call_show_item_verify, parent, false
        );
        return new VerifyItemViewHolder(view);
    }
    
    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        
        public VerifyItemViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }
    
}
