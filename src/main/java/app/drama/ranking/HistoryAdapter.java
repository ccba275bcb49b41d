/*
 * Binds a RecyclerView list of DramaItem rows that show cover, title, total episode count and the
 * episode reached, plus a type -1 empty placeholder row. Tapping a row passes the item and the
 * source string given at construction to DramaManager.playEpisode.
 */
package app.drama.ranking;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;
import model.MultiItem;

public class HistoryAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    private String source;

    /**
     * Registers one layout per item type: 0 for drama rows and -1 for the empty placeholder. The
     * adapter starts with a null list, which is filled later through setList or addData.
     */
    public HistoryAdapter(String str) {
        super(null);
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.source = str;
    }

    private void bindHistoryItem(BaseViewHolder baseViewHolder, final DramaItem dramaItem) {
        QfqImageUtil.load((ImageView) baseViewHolder.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);
        // getHistoryIndex is shown plus one, so an index of 0 reads as episode 1.
        baseViewHolder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", dramaItem.getHistoryIndex() + 1));
        baseViewHolder.setText(R.id.tv_drama_title, dramaItem.title);
        baseViewHolder.setText(R.id.tv_drama_info, String.format("%d全集", dramaItem.totalOfEpisodes));
        
        QfqFunctionUtil.setClickEvent(baseViewHolder.itemView, () -> {
            openDetail(dramaItem);
        });
        
    }

    private void openDetail(DramaItem dramaItem) {
        DramaManager.getInstance().playEpisode(dramaItem, this.source);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultiItem multiItem) {
        // Rows of type -1 fall through unbound, so the empty layout shows exactly as inflated.
        if (multiItem.getItemType() == 0) {
            bindHistoryItem(baseViewHolder, (DramaItem) multiItem);
        }
    }
}
