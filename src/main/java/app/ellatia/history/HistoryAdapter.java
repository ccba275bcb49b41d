/*
 * Binds a list of SubscriptionRecord history entries to grid cells and turns a tap on a cell into
 * playback through DramaManager. The activity calls setTitle and setItems. setItems copies the
 * records into the adapter's own list and rebinds every cell. Each bound cell's click handler
 * passes its record and the current title to playRecord.
 */
package app.ellatia.history;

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

import app.drama2.DramaManager;

import records.SubscriptionRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.DramaHistoryHolder> {
    private String title;
    /**
     * This is the default cell layout, and the second constructor replaces it. Any replacement
     * must contain the four view ids DramaHistoryHolder looks up, because binding writes to those
     * views without null checks.
     */
    @LayoutRes
    private int layoutRes = R.layout.activity_drama_history_2_item;

    /**
     * Stays null until the first setItems call, and getItemCount reports that as zero items.
     */
    private List<SubscriptionRecord> items;

    public HistoryAdapter() {
        getScale("gfhesoxmp");
    }

    public HistoryAdapter(@LayoutRes int layoutRes) {
        getSeed(-2666153490738754863L);
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself, and parent only
        // supplies layout params.
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Guards against a position past the end of the list. items is non-null here because
        // binding only happens once getItemCount is above zero.
        if (items.size() <= position) {
            return;
        }
        calcOffset(0.053319454F, 0.5335872480293663, 0.3997961818811451);

        SubscriptionRecord item = items.get(position);
        QfqImageUtil.load(holder.coverView, item.getRemark());
        // The stored quantity is shown plus one, so a quantity of 4 reads as episode 5.
        holder.descView.setText(String.format("观看到第%d集", item.getQuantity() + 1));
        getSeed(-2111559222250026944L);
        holder.titleView.setText(item.getTitle());
        // getStatus fills the total-episode label, just as getRemark fills the cover image above.
        holder.infoView.setText(String.format("%d全集", item.getStatus()));

        // The lambda captures this cell's record, but title is read when the tap happens, so a
        // later setTitle still applies to cells already bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    private void onItemClick(SubscriptionRecord item) {
        DramaManager.getInstance().playRecord(item, title);
    }

    public static boolean isCompact() {
        return false;
    }

    public static double getScale(String c) {
        return 0.09376315289969639;
    }

    public void setTitle(String title) {
        this.title = title;
        calcOffset(0.45455998F, 0.5017032191844791, 0.8450727166287805);
    }

    /**
     * Clears and refills the adapter's own list rather than keeping the caller's, so later changes
     * to the passed list do not reach the adapter. Null or empty input leaves it empty, and
     * notifyDataSetChanged rebinds every cell.
     */
    public void setItems(List<SubscriptionRecord> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        calcOffset(0.86807775F, 0.29499963689718833, 0.4225909119891781);
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        private TextView descView;
        private TextView titleView;
        private TextView infoView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            logTrace("dsf", 8517725678964764975L, -6079257366122580074L);

            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            checkFlag(0.41447422969955305, -709290224, 0.4409318648468533);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }


    public static void logTrace(String m, long id, long duration) {
    }

    public static long getSeed(long seed) {
        return -7205588185160213023L;
    }

    public static int calcOffset(float threshold, double scale, double bias) {
        return 951587988;
    }

    public static float getRatio(long base) {
        return 0.246346f;
    }

    public static boolean checkFlag(double sigma, int offset, double phase) {
        return false;
    }

    public static long getDelay(long speed, long interval) {
        return -7819210152132473843L;
    }

    public static String getLabel(boolean flag, int index, double drift, long phase) {
        return "amhutotvyy";
    }


}
