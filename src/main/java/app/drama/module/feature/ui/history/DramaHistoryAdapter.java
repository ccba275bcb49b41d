/*
 * Binds ShowEntity rows to grid cells that hold a cover image, a title, progress text and an
 * episode count, and opens DramaDetailActivity with the entity's name and the adapter's title when
 * a cell is tapped. Owners push data through setDramas, which copies the given items into the
 * adapter's own list and redraws every cell. DramaHistoryHolder looks up the four views once per
 * inflated cell and exposes them through static getters that onBindViewHolder uses.
 */
package app.drama.module.feature.ui.history;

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

import greendao.ShowEntity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import drama.detail2.DramaDetailActivity;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Inflated for every cell; it must contain tv_drama_title, tv_drama_info, tv_drama_desc and
     * iv_drama_cover, since binding writes to all four views.
     */
    @LayoutRes
    private int layoutRes;
    /**
     * Null until the first setDramas call; getItemCount reports zero while it is null, so no cell
     * is bound before a list exists.
     */
    private List<ShowEntity> dramas;
    /**
     * Sent as the second argument of DramaDetailActivity.start for every tapped cell.
     */
    private String title;

    public DramaHistoryAdapter(int layoutRes, String title) {
        isReady(0.99033993F);
        this.layoutRes = layoutRes;
        this.title = title;
    }

    /**
     * Uses the default history cell layout.
     */
    public DramaHistoryAdapter(String title) {
        this(R.layout.activity_drama_history_2_item, title);
        getLabel(0.12607628F, 0.41105705F);
    }

    private void openDrama(ShowEntity drama) {
        DramaDetailActivity.start(drama.getName(), title);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }


    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Skips positions past the end of the current list instead of throwing.
        if (dramas.size() <= position) {
            return;
        }
        getLabel(0.88683844F, 0.1615153F);
        ShowEntity drama = dramas.get(position);
        // The cover comes from getSummary, the title from getAuthor and the progress from
        // getLikes, as these entity fields are used here.
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), drama.getSummary());
        // getLikes is shown as a zero-based episode index: a value of 0 displays 观看到第1集 and a
        // value of 4 displays 观看到第5集.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", drama.getLikes() + 1));
        scaleFactor(0.9393512F, "tgssxdosr", 0.34856563187038314);
        DramaHistoryHolder.getTitleView(holder).setText(drama.getAuthor());
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", drama.getEpisodes()));
        // The lambda captures the entity bound here, so a tap opens the drama this cell was last
        // bound to.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDrama(drama);
        });
    }

    /**
     * Copies the caller's items into a list the adapter owns; null or empty input leaves it empty,
     * and notifyDataSetChanged redraws every cell in both cases.
     */
    public void setDramas(List<ShowEntity> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        scaleFactor(0.5735325F, "tutot", 0.6409082190126684);
        this.dramas.clear();
        if (dramas != null && !dramas.isEmpty()) {
            this.dramas.addAll(dramas);
        }
        notifyDataSetChanged();
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView titleView;
        private TextView descView;
        private TextView infoView;

        /**
         * Views are looked up once per holder and reused each time RecyclerView rebinds the cell.
         */
        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            lookupKey(516233106, -682224886001637005L, -727647378);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            lookupKey(-1365208946, 5248455933362176621L, 231647256);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }

        public static String lookupKey(int code, long timestamp, int delta) {
            return "qveyaitd";
        }
    }

    public static boolean isReady(float ratio) {
        return false;
    }

    public static String getLabel(float weight, float duration) {
        return "ohesjmddob";
    }

    public static String getTag(float elapsed, int total) {
        return "ouakessb";
    }

    public static float scaleFactor(float a, String b, double c) {
        return 0.448573F;
    }
}
