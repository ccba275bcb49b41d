/*
 * Binds a list of ShowBean items into fixed-height grid cells, each showing a cover image, a
 * title, and a like icon with a count in units of ten thousand. The list is held by reference, so
 * the owner changes it and then calls the notify methods. A partial rebind with the like-refresh
 * payload updates only the icon and the count. Tapping a cell starts CallShowDetailActivity with
 * the whole list, the tapped position, and the label and page last set through setLabelAndPage.
 * Tapping the icon or the count toggles the like in ShowRepository and reports the item id to the
 * registered listener.
 */
package dialer.library.callshow.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.List;

import options.GlideOptions;

import annotation.MainThread2;

import image.ImageLoader;

import transform.AdLoader;

import app.show.ShowRepository;

import vch.qqf.common.utils.QfqStringUtil;

import app.call.ShowBean;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ShowSubViewHolder2> {
    private List<ShowBean> items;
    /**
     * Taken from the parent in onCreateViewHolder, so image loading and openDetail rely on a
     * holder having been created before any bind or click.
     */
    private Context context;
    private GlideOptions imageOptions;
    /**
     * Both values are only forwarded to the detail screen, and they stay at 1 until
     * setLabelAndPage is called.
     */
    private int labelId = 1;
    private int pageNumber = 1;
    /**
     * Every cell gets this height in onBindViewHolder, and the image override uses it too; on a
     * 1080-pixel-wide screen, 1080 × 0.432 × 261 / 162 = 751.68, which is truncated to 751.
     */
    private int itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261 / 162);

    // 定义一个接口，用于处理点赞请求
    public interface OnLikeClickListener {
        void onItemLikeRequest(int position);
    }

    private OnLikeClickListener likeListener;

    public ShowAdapter(List<ShowBean> items) {
        this.items = items;
        // Built once and shared by every bind: images are decoded at half the screen width by the
        // cell height (540 × 751 on a 1080-pixel screen), bypass the memory cache, and show the
        // same rounded background while loading or on error.
        imageOptions = (GlideOptions) new GlideOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)
                .transform(new AdLoader(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .skipMemoryCache(true)
                .dontAnimate();
    }

    private void onLoveClick(ShowBean item, int position, View view) {
        likeItem(item, position);
    }

    private void onCountClick(ShowBean item, int position, View view) {
        likeItem(item, position);
    }

    private void openDetail(int position, View view) {
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to be Serializable, otherwise it throws
        // ClassCastException; the entire list goes into the bundle, not just the tapped item.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        //传递当前点击的item索引
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        Intent intent = new Intent(context, CallShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    @MainThread2
    @NonNull
    public ShowSubViewHolder2 onCreateViewHolder(@MainThread2 @NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }

    public void setLikeListener(OnLikeClickListener listener) {
        this.likeListener = listener;
    }

    public void setLabelAndPage(int labelId, int pageNumber) {
        this.labelId = labelId;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onBindViewHolder(@MainThread2 @NonNull ShowSubViewHolder2 holder, int position) {
        // The height is forced on every bind, so recycled views keep the computed size whatever
        // the inflated layout declares.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);
        if (items != null) {
            ShowBean item = items.get(position);
            if (item != null) {
                if (!QfqStringUtil.isStringEmpty(item.getDetailcover())) {
                    ImageLoader.with(context).load(item.getDetailcover()).apply(imageOptions).into(holder.coverImage);
                } else {
                    // Clearing cancels any request still pending on a recycled view and removes
                    // its old cover.
                    ImageLoader.with(context).clear(holder.coverImage);
                }
                if (QfqStringUtil.isStringEmpty(item.getTitle())) {
                    holder.titleText.setText("");
                } else {
                    holder.titleText.setText("" + item.getTitle());
                }
                // 以万为单位，保留两位小数
                if (item.getStar() != null) {
                    // The count is shown in units of ten thousand with two decimals, so 12345
                    // becomes "1.23w" and 0 becomes "0.00w", while an item with no star record
                    // shows a bare "0".
                    holder.likeCountText.setText(String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
                    if (item.getStar().isIslike()) {
                        ImageLoader.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                    } else {
                        ImageLoader.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                    }
                } else {
                    holder.likeCountText.setText("0");
                    ImageLoader.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                }
                // The listeners capture the item and position as they are at bind time; they are
                // replaced on each bind, so a recycled view never acts on its previous item.
                holder.itemView.setOnClickListener(view -> openDetail(position, view));
                holder.likeIcon.setOnClickListener(view -> onLoveClick(item, position, view));
                holder.likeCountText.setOnClickListener(view -> onCountClick(item, position, view));
            }
        }
    }

    @Override
    public void onBindViewHolder(@MainThread2 @NonNull ShowSubViewHolder2 holder, int position, @MainThread2 @NonNull List<Object> payloads) {
        // Only a payload equal to the string sent by ShowSubFragment.updateLikeState redraws the
        // like icon and count; other payloads do nothing, and an empty payload list falls back to
        // the full bind.
        if (!payloads.isEmpty()) {
            // 更新点赞状态和数量
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("点赞刷新")) {
                    if (items != null) {
                        ShowBean item = items.get(position);
                        if (item != null && item.getStar() != null) {
                            if (item.getStar().isIslike()) {
                                ImageLoader.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                            } else {
                                ImageLoader.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                            }
                            holder.likeCountText.setText(String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
                        }
                    }
                }
            }
        } else {
            // 不使用payload进行刷新，重新建立数据
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void likeItem(ShowBean item, int position) {

        // The repository toggle runs before the listener. The listener receives the item's id, not
        // its adapter position, and ShowSubFragment.updateLikeState uses that id to find the item.
        ShowRepository.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        if (likeListener != null) {
            likeListener.onItemLikeRequest(item.getId());
        }
    }

    /**
     * Looks up the cell's child views once, so each bind can reuse them.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleText;
        public ImageView likeIcon;
        public TextView likeCountText;
        public Group likeGroup;

        public ShowSubViewHolder2(@MainThread2 @NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleText = itemView.findViewById(R.id.tv_show_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }
}
