/*
 * Binds drama search results in a multi-type list. Type 0 rows show a drama's cover, title,
 * episode count and VIP tag, while types -1 and 1 only inflate the empty-search and
 * recommend-title layouts. Tapping a drama starts playback through DramaManager with the current
 * search keyword.
 */
package app.drama.search2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import model.MultiItem;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;

public class DramaSearchAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String keyword;

    public DramaSearchAdapter() {
        super();
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Only type 0 needs data, and its items must be DramaItem instances for the cast in
        // bindItem to succeed.
        switch (item.getItemType()) {
            case 0:
                bindItem(helper, (DramaItem) item);
                break;
            default:
                break;

        }
    }

    private void bindItem(BaseViewHolder helper, DramaItem item) {

        ImageView imageView = helper.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(imageView, item.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(helper.itemView.getContext(), 4));

        helper.setText(R.id.tv_drama_title, item.title);
        // Builds the episode label from the count, e.g. 24 gives "24全集".
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        helper.setVisible(R.id.iv_vip_tag, item.isVipSource());
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            onItemClick(item);
        });
    }

    private void onItemClick(DramaItem item) {
        // keyword is whatever setKeyword last stored, and stays null if it was never called.
        DramaManager.getInstance().playEpisode(item, keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
