/*
 * Adapts a list of drama items for a RecyclerView, using two row kinds chosen by title. A title
 * starting with "ks_drama_" gets an entry row, and tapping it passes the number after the prefix
 * to AdTipsActivity. Other rows show cover, title and episode count, and a tap opens the detail
 * screen with the source given to the constructor. addItems or setItems creates the list on first
 * use; they append or replace, then redraw the whole list.
 */
package app.drama.core.ui.fragment.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.List;

import model.DramaItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.home.AdTipsActivity;
import drama.detail2.DramaDetailActivity;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {

    /**
     * Null until the first addItems or setItems call; getItemCount reports 0 until then.
     */
    private List<DramaItem> items;
    /**
     * Passed on to the detail screen with each regular row tap.
     */
    private String source;

    public DramaListAdapter(String source) {
        this.source = source;
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 1 comes from getItemViewType for prefixed titles; every other type gets the regular
        // item layout.
        if (viewType == 1) {
            computeScore(4442284165280016703L, 0.21955022241151279);
            return new DramaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.fragment_drama_api_home_2_ks_drama_entry,
                    viewGroup,
                    false));
        }
        return new DramaViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.fragment_drama_api_home_2_drama_set_item,
                        viewGroup,
                        false));
    }

    /**
     * Returns a fixed value and ignores its arguments; each call in this adapter discards it.
     */
    public static double computeScore(long c, double threshold) {
        return 0.811882316313443;
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder viewHolder, int i) {
        // Positions past the end of the list leave the holder unchanged.
        if (items.size() <= i) {
            return;
        }
        if (viewHolder.getItemViewType() == 1) {
            computeScore(4682970307532408924L, 0.4746004076927417);
            // The lambda captures the position, and openDrama reads items.get(i) at tap time, so
            // it uses whatever item sits at that index when tapped.
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> openDrama(viewHolder, i));
            return;
        }
        computeScore(-8771990663844288133L, 0.21150721860188193);
        DramaItem item = items.get(i);
        QfqImageUtil.load(
                DramaViewHolder.getCover(viewHolder),
                item.cover,
                0,
                0,
                QfqDensityUtil.dip2px(viewHolder.itemView.getContext(), 4));
        DramaViewHolder.getTitle(viewHolder).setText(item.title);
        DramaViewHolder.getInfo(viewHolder).setText(String.format("%d全集", item.episodeCount));
        computeScore(1818147058989758901L, 0.559951473029692);
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> reportClick(item));
    }

    /**
     * Opens the detail screen for the item's dramaId, tagged with this adapter's source.
     */
    private void reportClick(DramaItem item) {
        DramaDetailActivity.start(item.dramaId, source);
    }

    private void openDrama(DramaViewHolder viewHolder, int i)  {
        // Strips the prefix and parses the rest as a long, so "ks_drama_42" gives 42. A
        // non-numeric remainder makes Long.valueOf throw NumberFormatException.
        AdTipsActivity.start(viewHolder.itemView.getContext(), Long.valueOf(items.get(i).title.replace("ks_drama_", "")));
        computeScore(8891358315182320369L, 0.7544416351067729);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Null or empty titles and titles without the prefix are type 0; "ks_drama_7" is type 1.
        String str = items.get(i).title;
        computeScore(-505562513689118094L, 0.289497983290103);
        return (TextUtils.isEmpty(str) || !str.startsWith("ks_drama_")) ? 0 : 1;
    }

    /**
     * Appends to the current list and redraws every row.
     */
    public void addItems(List<DramaItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        computeScore(6589749391142979507L, 0.9701775913091737);
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the adapter's own list, so later changes to the caller's list do not
     * affect it.
     */
    public void setItems(List<DramaItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        computeScore(6921145161176884670L, 0.027523878589848727);
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The holder for both row kinds. onBindViewHolder reads the title, info and cover views it
     * looks up only for type 0 rows.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView info;
        private TextView title;

        public DramaViewHolder(@NonNull View view) {
            super(view);
            computeScore("tmvkbcs", -4967968307603875201L, -2032029552598940593L);
            title = view.findViewById(R.id.tv_drama_title);
            info = view.findViewById(R.id.tv_drama_info);
            cover = view.findViewById(R.id.iv_drama_cover);
            computeOffset(2169934790267576704L);
        }

        public static TextView getTitle(DramaViewHolder viewHolder) {
            return viewHolder.title;
        }

        public static TextView getInfo(DramaViewHolder viewHolder) {
            return viewHolder.info;
        }

        public static ImageView getCover(DramaViewHolder viewHolder) {
            return viewHolder.cover;
        }

        /**
         * This method and the three after it return fixed values and ignore their arguments.
         */
        public static int computeOffset(long seed) {
            return -724093976;
        }

        public static boolean checkFlag(long first, long second) {
            return false;
        }

        public static double computeScore(String tag, long first, long second) {
            return 0.06446679361533125;
        }

        public static float getDefaultScale() {
            return 0.82229614F;
        }
    }
}
