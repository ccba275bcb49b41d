/*
 * Renders DPDrama items in two forms chosen by title. Titles starting with "ks_drama_" become an
 * entry row, and all others a card with cover, title and episode count. Tapping an entry parses
 * the id after the prefix and opens AdTipsActivity. Tapping a card opens DramaDetailActivity2 with
 * the drama id and the source given to setSource. The list is filled by replaceDramas or
 * addDramas, and each call redraws every row.
 */
package app.drama.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import drama.detail2.DramaDetailActivity2;

/**
 * 短剧列表页的内部实现
 *
 */
public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {

    /**
     * The grid's span lookup also reads this type to give these rows the full width.
     */
    public static final int VIEW_TYPE_HORIZONTAL_LIST = 1;

    private String source;
    private List<DPDrama> dramas;

    private void openDrama(final DramaViewHolder dramaViewHolder, final int position) {
        final DPDrama drama = dramas.get(position);

        // Everything after the prefix must parse as a long; a title such as "ks_drama_abc" throws
        // NumberFormatException.
        long contentId = Long.valueOf(drama.title.replace("ks_drama_", ""));
        AdTipsActivity.start(dramaViewHolder.itemView.getContext(), contentId);
    }

    private void reportDramaShow(final DPDrama drama) {
        DramaDetailActivity2.startWithId(String.valueOf(drama.id), source);
    }

    @Override
    public int getItemCount() {
        // Zero until replaceDramas or addDramas first creates the list.
        return (dramas == null) ? 0 : dramas.size();
    }

    @Override
    public int getItemViewType(final int position) {
        final String s = dramas.get(position).title;
        // Null or empty titles fall to type 0, the card layout.
        return (TextUtils.isEmpty(s) || !s.startsWith("ks_drama_")) ? 0 : VIEW_TYPE_HORIZONTAL_LIST;
    }

    @Override
    public void onBindViewHolder(@NonNull final DramaViewHolder holder, final int position) {
        // Skips a position beyond the current list.
        if (dramas.size() <= position) {
            return;
        }
        if (holder.getItemViewType() == VIEW_TYPE_HORIZONTAL_LIST) {
            // The position is captured at bind time, so the click uses the index the row had when
            // it was last bound.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(holder, position));
        } else {
            final DPDrama drama = dramas.get(position);
            QfqImageUtil.load(holder.coverView, drama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
            holder.titleView.setText(drama.title);
            // Shows the total episode count followed by "全集"; for example, 24 gives "24全集".
            holder.infoView.setText(String.format("%d全集", drama.total));
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> reportDramaShow(drama));
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == VIEW_TYPE_HORIZONTAL_LIST) {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }
        return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    /**
     * Clears and refills the same list instance, then rebinds all rows.
     */
    public void replaceDramas(final List<? extends DPDrama> data) {
        if (null == dramas) {
            dramas = new ArrayList<>();
        }
        dramas.clear();
        dramas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and keeps any duplicates.
     */
    public void addDramas(final List<? extends DPDrama> data) {
        if (null == dramas) {
            dramas = new ArrayList<>();
        }
        dramas.addAll(data);
        notifyDataSetChanged();
    }

    public class DramaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
