/*
 * Binds the three row types of the ranking grid: numbered rank items (0), large feature items (1)
 * with introduction, classify name and a follow button, and the empty placeholder (-1), which
 * convert leaves unbound. Both drama types load the cover, show the follow count and show the VIP
 * tag only for VIP-source dramas. They open playback through DramaManager.playEpisode with the
 * source string given at construction. The follow button asks DramaManager.updateBingeWatch to
 * flip isBingeWatch and redraws itself from the item's flag when the callback reports true.
 */
package app.drama.ranking;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;
import model.MultiItem;

public class HotRankingAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    private String source;

    public HotRankingAdapter(String str) {
        super(null);
        addItemType(0, R.layout.activity_drama_hot_ranking_list_2_item);
        addItemType(1, R.layout.activity_drama_hot_ranking_list_2_item_max);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.source = str;
    }

    private void bindMaxItem(BaseViewHolder baseViewHolder, final DramaItem dramaItem) {
        QfqImageUtil.load((ImageView) baseViewHolder.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);

        baseViewHolder.setText(R.id.tv_drama_title, dramaItem.title);
        baseViewHolder.setText(R.id.tv_drama_info, String.format("%s万人在追", dramaItem.getFollowNumber()));
        baseViewHolder.setText(R.id.tv_drama_classify, dramaItem.getClassifyDisplayName());
        baseViewHolder.setText(R.id.tv_drama_introduce, dramaItem.introduce);

        baseViewHolder.getView(R.id.iv_vip_tag).setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(baseViewHolder.itemView, () -> {
            openDetail(dramaItem);
        });

        // The follow button gets its own click handler in addition to the row's, and it is first
        // drawn from the item's current isBingeWatch.
        TextView findView = (TextView) baseViewHolder.findView(R.id.tv_follow);
        setFollowState(findView, dramaItem.isBingeWatch);
        QfqFunctionUtil.setClickEvent(findView, () -> {
            toggleFollow(dramaItem, findView);
        });

    }

    private void bindRankItem(BaseViewHolder baseViewHolder, final DramaItem dramaItem) {
        // The rank skips large items: with p = adapter position + 1, rank = p - p/7. Position 0
        // gives rank 1, position 7 gives 8 - 1 = 7, and position 13 gives 14 - 2 = 12. This lines
        // up with the activity, which makes positions 6, 13, 20 and so on large.
        final int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition() + 1;
        // 每7项中有一项为大图项，不参与排名计数
        final int i = bindingAdapterPosition / 7;
        final int i2 = bindingAdapterPosition - i;
        QfqImageUtil.load((ImageView) baseViewHolder.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);
        baseViewHolder.setText(R.id.tv_drama_title, dramaItem.title);
        baseViewHolder.setText(R.id.tv_drama_info, String.format("%s万人在追", dramaItem.getFollowNumber()));
        // Ranks of 100 or more still get their text set, but the number view is hidden.
        baseViewHolder.setText(R.id.tv_number, String.valueOf(i2)).setVisible(R.id.tv_number, true ^ (i2 >= 100));
        baseViewHolder.getView(R.id.iv_vip_tag).setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(baseViewHolder.itemView, () -> {
            openDetailFromItem(dramaItem);
        });
    }

    private void openDetail(DramaItem dramaItem) {
        DramaManager.getInstance().playEpisode(dramaItem, this.source);
    }

    private void openDetailFromItem(DramaItem dramaItem) {
        DramaManager.getInstance().playEpisode(dramaItem, this.source);
    }

    private void onFollowResult(TextView textView, DramaItem dramaItem, Boolean bool) {
        if (bool.booleanValue()) {
            // The button is redrawn from the item's own isBingeWatch, so it shows whatever flag
            // the item holds when the callback runs. A false result leaves the button unchanged.
            setFollowState(textView, dramaItem.isBingeWatch);
        }
    }

    private void setFollowState(TextView textView, boolean z) {
        textView.setText(z ? "已追" : "追剧");
        Drawable drawable = ResourcesCompat.getDrawable(textView.getContext().getResources(), z ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws with the drawable's bounds, so the bounds are first set to
        // its minimum size; without them the drawable would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    private void toggleFollow(DramaItem dramaItem, TextView textView) {
        // Requests the opposite of the current flag. The button is redrawn only in onFollowResult.
        DramaManager.getInstance().updateBingeWatch(dramaItem, !dramaItem.isBingeWatch, bool -> {
            onFollowResult(textView, dramaItem, bool);
        });
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultiItem multiItem) {
        int itemType = multiItem.getItemType();
        if (itemType == 0) {
            bindRankItem(baseViewHolder, (DramaItem) multiItem);
        } else if (itemType == 1) {
            bindMaxItem(baseViewHolder, (DramaItem) multiItem);
        }
    }
}
