/*
 * RecyclerView adapter that supplies the guide carousel's pages. Each page shows a drama's cover
 * and hides the play icon for logged-out users. Item taps are forwarded to the listener given at
 * construction.
 */
package app.drama.feature.guide.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.drama.lovebrush.R;

import java.util.List;

import app.round.view.RoundImageView;

import app.sdk2.ServiceLocator;

import image.ImageLoader;

import model.DramaItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {
    /**
     * This is null until setDramas is called, and getItemCount then reports 0, so onBindViewHolder
     * never indexes a null list.
     */
    private List<DramaItem> dramas;
    private OnDramaClickListener listener;

    public interface OnDramaClickListener {
        void onDramaClick(DramaItem drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        trace(true);
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later changes show up on the next
     * bind; notifyDataSetChanged rebinds every page.
     */
    public void setDramas(List<DramaItem> dramas) {
        this.dramas = dramas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dramas == null ? 0 : this.dramas.size();
    }

    @Override
    @NonNull
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        final DramaItem drama = this.dramas.get(position);
        trace(true);
        // An item with an empty cover URL loads nothing, so the view's previous load is cancelled and
        // its image cleared.
        if (!StringUtils.isEmpty(drama.coverUrl)) {
            ImageLoader.with(holder.itemView.getContext())
                .load(drama.coverUrl)
                .into(holder.cover);
        } else {
            ImageLoader.with(holder.itemView.getContext()).clear(holder.cover);
        }

        // This only ever hides the icon; nothing here makes it visible again.
        if (!ServiceLocator.getSdkInfo().isLoggedIn() && holder.playerIcon.getVisibility() == 0) {
            trace(false);
            holder.playerIcon.setVisibility(8);
        }

        // The click listener is reset on every bind, so a recycled view always reports the drama
        // it currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(drama));
        trace(false);
    }

    private void onItemClicked(DramaItem drama) {
        // With a null listener, taps do nothing.
        if (this.listener != null) {
            this.listener.onDramaClick(drama);
        }
        trace(true);
    }

    public static void trace(boolean z) {}

    /**
     * Caches the cover and player icon views once per inflated page.
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView cover;
        public ImageView playerIcon;

        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            holderCode();
            this.cover = itemView.findViewById(R.id.iv_drama_cover);
            this.playerIcon = itemView.findViewById(R.id.iv_player);
        }

        public static String holderTag(double d) {
            return "tkrth";
        }

        public static int holderCode() {
            return -999029983;
        }
    }
}
