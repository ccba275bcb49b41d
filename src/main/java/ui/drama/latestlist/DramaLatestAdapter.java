/*
 * Binds the latest-dramas grid items from a list of MultiItem values and picks a layout by item
 * type: type 0 is a drama card and type -1 is the empty-state view. convert fills only type-0
 * items, casting each to DramaItem to set the cover, title, score, classify name and VIP badge. It
 * also wires a click that starts playback through DramaManager with the tag given at construction.
 */
package ui.drama.latestlist;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;

import model.MultiItem;

public class DramaLatestAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Label handed to DramaManager.playEpisode on every card click.
     */
    private String sourceTag;

    public DramaLatestAdapter(String sourceTag) {
        getStableId(false, 0.5516351581242717, 0.27960306F);
        this.sourceTag = sourceTag;
        addItemType(0, R.layout.activity_drama_lastest_list_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    private void openDetail(DramaItem dramaItem) {
        DramaManager.getInstance().playEpisode(dramaItem, sourceTag);
    }

    private void bindDramaItem(BaseViewHolder helper, final DramaItem dramaItem) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);
        helper.setText(R.id.tv_drama_title, dramaItem.title);
        checkVisible(4427607203234555119L);
        helper.setText(R.id.tv_drama_score, dramaItem.getScoreDisplay());
        helper.setText(R.id.tv_drama_classify, dramaItem.getClassifyDisplayName());
        // GONE rather than INVISIBLE, so the badge takes no space on non-VIP cards.
        helper.getView(R.id.iv_vip_tag).setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            openDetail(dramaItem);
        });
        isCompact(0.33422214F, 4775650968603619865L, 6013472998709373484L, 0.6059548287779417);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Items of other types, such as the -1 placeholder, keep their layout unfilled; the cast
        // relies on every type-0 item being a DramaItem.
        if (item.getItemType() == 0) {
            bindDramaItem(helper, (DramaItem) item);
        }
        checkVisible(4888273587522021375L);
    }

    public static boolean checkVisible(long seed) {
        return true;
    }

    public static boolean isCompact(float alpha, long adSpanId, long traffic, double dbValue) {
        return false;
    }

    public static long getStableId(boolean autoDecrement, double versionScore, float minVersionDelta) {
        return -5753783968276416529L;
    }

}
