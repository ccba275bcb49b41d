/*
 * Shows a list of ShowBean covers as rounded images loaded from each item's detail cover URL.
 * Tapping a cover opens CallShowDetailActivity with the whole list and the tapped index in a
 * bundle. The adapter keeps the list it was given and reads it both when binding and when a cover
 * is clicked.
 */
package app.dialer.callshow.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import annotation.MainThread2;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

import dialer.library.callshow.ui.guide.CallShowDetailActivity;
import app.call.ShowBean;
import app.round.view.RoundImageView;

public class CoverListAdapter extends RecyclerView.Adapter<CoverListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. A null list counts as empty in getItemCount.
     */
    private List<ShowBean> items;

    public CoverListAdapter(List<ShowBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @NonNull
    @Override
    @MainThread2
    public ViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 ViewHolder holder, int position) {
        ShowBean item = items.get(position);
        // An empty cover URL starts no load. A recycled holder then has its previous image and
        // any load still pending for it cleared.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageLoader.with(holder.cover.getContext())
                    .load(item.getDetailcover())
                    .into(holder.cover);
        } else {
            ImageLoader.with(holder.cover.getContext()).clear(holder.cover);
        }
        // The lambda captures the holder, not the position, so openDetail reads the position when
        // the cover is tapped.
        QfqFunctionUtil.setClickEvent(holder.cover, ()->openDetail(holder));
    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        // The cast needs the list instance to implement Serializable, as ArrayList does. Any other
        // List type throws ClassCastException here when a cover is tapped.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        // Read at click time. It is -1 (NO_POSITION) if the item was removed and the layout has
        // not yet been recomputed.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        holder.cover.getContext().startActivity(new Intent(holder.cover.getContext(),
                CallShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    /**
     * Inner, non-static holder that caches the cover view so each bind skips findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView cover;

        public ViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
