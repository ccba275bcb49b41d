/*
 * Binds a list of dramas to pages showing each cover, and passes a tap on any page to the listener
 * given at construction. setDramas swaps the list and redraws every item; each item is inflated
 * from one layout holding a cover image and a play icon.
 */
package app.drama.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.lovebrush.R;

import java.util.List;

import app.round.view.RoundImageView;

import app.sdk2.ServiceLocator;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧列表适配器
 */
public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Null until setDramas runs; getItemCount treats that as zero items.
     */
    private List<DPDrama> dramas;

    /**
     * 点击监听接口
     */
    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }

    /**
     * May be null, so onItemClicked checks it before each call.
     */
    private OnDramaClickListener clickListener;

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * ViewHolder 类
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverView;
        public ImageView playerIcon;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    public void setDramas(List<DPDrama> dramas) {
        // The caller's list itself is held, not a copy.
        this.dramas = dramas;
        // Redraws all items, since the whole list may have changed.
        notifyDataSetChanged();
    }


    /**
     * 数据绑定
     **/
    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        DPDrama drama = dramas.get(position);

        // 加载封面
        if (!StringUtils.isEmpty(drama.coverImage)) {
            ImageLoader.with(holder.itemView.getContext())
                    .load(drama.coverImage)
                    .into(holder.coverView);
        } else {
            // Clearing keeps a recycled holder from still showing the previous drama's cover.
            ImageLoader.with(holder.itemView.getContext()).clear(holder.coverView);
        }

        // The adapter never sets the icon back to visible, so once hidden it stays hidden on that
        // holder.
        if (!ServiceLocator.getSdkInfo().isAdEnabled() && holder.playerIcon.getVisibility() == View.VISIBLE) {
            holder.playerIcon.setVisibility(View.GONE);
        }

        // The lambda captures the drama of this bind, so a recycled holder reports the drama it
        // now shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(drama));
    }

    private void onItemClicked(DPDrama drama) {
        if (clickListener != null) {
            clickListener.onDramaClick(drama);
        }
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }
}
