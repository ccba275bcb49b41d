/*
 * A RecyclerView adapter that binds DramaHistoryRecord entries to grid cells showing cover,
 * progress, title and episode total. Rows live in a list owned by the adapter, which setItems
 * refills; tapping a cell opens DramaDetailActivity with the record id and the page title given at
 * construction.
 */
package drama.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.List;

import entity.DramaHistoryRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import drama.detail2.DramaDetailActivity;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    @LayoutRes
    private int layoutResId;
    private List<DramaHistoryRecord> items;
    private String pageTitle;

    public DramaHistoryAdapter(String pageTitle) {
        this(R.layout.activity_drama_history_2_item, pageTitle);
    }

    /**
     * layoutId is inflated for every cell, and the holder expects the four view ids looked up in
     * DramaHistoryHolder.
     */
    public DramaHistoryAdapter(@LayoutRes int layoutId, String pageTitle) {
        this.layoutResId = layoutId;
        this.pageTitle = pageTitle;
    }

    @Override
    public int getItemCount() {
        // Before the first setItems call, items is null and the count is 0, so onBindViewHolder is
        // never reached with a null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaHistoryAdapter.DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // A stale position past the end of the list is skipped instead of throwing.
        if (items.size() <= position) {
            return;
        }
        DramaHistoryRecord dramaHistoryRecord = items.get(position);
        QfqImageUtil.load(holder.coverView, dramaHistoryRecord.getCoverImage());
        // The stored index is zero-based and shown one-based: dramaIndex 0 displays "观看到第1集".
        holder.descView.setText(String.format("观看到第%d集", dramaHistoryRecord.getDramaIndex() + 1));
        holder.titleView.setText(dramaHistoryRecord.getTitle());
        holder.infoView.setText(String.format("%d全集", dramaHistoryRecord.getTotal()));

        //打开剧集
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(dramaHistoryRecord));

    }

    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's list do
     * not show up here. Null or empty input clears all rows, and every call triggers a full
     * rebind.
     */
    public void setItems(List<DramaHistoryRecord> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    private void openDrama(DramaHistoryRecord history) {
        // The record id is passed as a string, and the page title passed in tells the detail
        // screen which list it came from.
        DramaDetailActivity.start(String.valueOf(history.getId()), pageTitle);
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
