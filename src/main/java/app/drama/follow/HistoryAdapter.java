/*
 * Binds drama cards into a multi-type grid. Items of type 0 are drawn as DramaItem cards with
 * cover, one-based watched episode, title and episode total. Tapping a card starts playback
 * through DramaManager with the list title set by setListTitle.
 */
package app.drama.follow;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import app.drama2.DramaManager;

import app.drama.model.DramaItem;

import model.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HistoryAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    private String listTitle;

    public HistoryAdapter() {
        super();
        addItemType(0, R.layout.activity_drama_history_2_item);
        // Type -1 reuses the empty layout; convert binds nothing for it, so it appears exactly as
        // inflated.
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {
        if (item.getItemType() == 0) {
            // The cast assumes every type-0 item is a DramaItem.
            bindHistoryItem(holder, (DramaItem) item);
        }
    }

    private void bindHistoryItem(BaseViewHolder holder, DramaItem dramaItem) {
        ImageView ivPic = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(ivPic, dramaItem.coverImgUrl);

        // historyIndex is zero-based: an index of 0 shows episode 1, and 4 shows episode 5.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", dramaItem.getHistoryIndex() + 1));

        holder.setText(R.id.tv_drama_title, dramaItem.title);//剧名

        holder.setText(R.id.tv_drama_info, String.format("%d全集", dramaItem.totalOfEpisodes));

        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            deleteHistory(dramaItem);
        });
    }

    /**
     * Hands the item and listTitle to playEpisode; listTitle stays null unless setListTitle was
     * called first.
     */
    private void deleteHistory(DramaItem dramaItem) {
        DramaManager.getInstance().playEpisode(dramaItem, listTitle);
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }
}
