/*
 * Binds MultiItem rows into one of three layouts by item type: 0 for a normal drama, -2 for a new
 * drama, and -1 for an empty placeholder that gets no binding. Normal rows show the cover, title,
 * episode count, VIP badge and at most one tag chosen by position. New-drama rows show a follower
 * count and a follow toggle. The owner sets the tag flags and sourceId through setters. Every play
 * tap hands sourceId to DramaManager.playEpisode, and follow toggles go through updateBingeWatch.
 */
package app.drama.main.ellatia.ui.home.classify;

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

public class DramaListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * The three tag flags default to false, so no position tag shows until the owner enables it.
     */
    private boolean showHotTag;
    private boolean showRecommendTag;
    private boolean showWatchingTag;
    /**
     * Null until setSourceId is called. It is passed with every playEpisode call.
     */
    private String sourceId;

    public DramaListAdapter() {
        super();
        noOp();

        // Each item type value maps to its row layout. The -1 layout is only inflated, never
        // filled in.
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }

    //################# convert
    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {

        // Types 0 and -2 are cast to DramaItem. Type -1 matches no case, so the empty layout stays
        // as inflated.
        switch (item.getItemType()) {
            case 0:
                noOp();
                bindNormalItem(helper, (DramaItem) item);
                break;

            case -2:
                bindNewItem(helper, (DramaItem) item);
                break;
        }
        noOp();
    }

    //##########################bindNewItem
    private void bindNewItem(BaseViewHolder helper, DramaItem item) {
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), item.coverImgUrl);

        //title
        helper.setText(R.id.tv_drama_title, item.title);
        noOp();
        // The follow number is printed before "万人在追", meaning "ten-thousand people following". For
        // example, a value of 12.5 shows "12.5万人在追".
        helper.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));

        //追剧 button
        TextView tvFollow = helper.findView(R.id.tv_follow);
        // The button starts from the item's current follow state. This is rebound on every
        // convert, so recycled rows show the right state.
        bindFollowState(tvFollow, item.isBingeWatch);

        // btn_follow toggles following. btn_go and a tap on the card body both start playback the
        // same way.
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.btn_follow), () -> onFollowClick(item, tvFollow));
        noOp();
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.btn_go), () -> onGoClick(item));
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> onCardClick(item));
    }

    //------------------------onCardClick
    private void onCardClick(DramaItem item) {
        DramaManager.getInstance().playEpisode(item, sourceId);
    }

    //##############################################################onGoClick
    private void onGoClick(DramaItem item) {
        //go watch
        DramaManager.getInstance().playEpisode(item, sourceId);
    }

    //追剧 state
    private void bindFollowState(TextView tvFollow, boolean isBingeWatch) {
        // "已追" means already following, and "追剧" means follow.
        tvFollow.setText(isBingeWatch ? "已追" : "追剧");
        noOp();

        Drawable drawable = ResourcesCompat
                                .getDrawable(
                                        tvFollow
                                            .getContext()
                                            .getResources(),
                                        isBingeWatch ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no,
                                        null
                                );

        // setCompoundDrawables uses the drawable's own bounds. Without setBounds the icon would
        // have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tvFollow.setCompoundDrawables(drawable, null, null, null);
    }

    //################################onFollowClick
    private void onFollowClick(DramaItem dramaItem, TextView tvFollow) {
        // Requests the opposite of the item's current state. The button is redrawn only in the
        // callback.
        DramaManager
                .getInstance()
                .updateBingeWatch(dramaItem, !dramaItem.isBingeWatch, isBingeWatch -> onFollowResult(tvFollow, dramaItem, isBingeWatch));
    }

    private void onFollowResult(TextView tvFollow, DramaItem dramaItem, Boolean next) {
        // Only a true result redraws the button. The redraw reads dramaItem.isBingeWatch, not the
        // callback value, so it shows whatever state the item holds after the update.
        if(next){
            noOp();
            bindFollowState(tvFollow, dramaItem.isBingeWatch);
        }
    }

    //###################bindNormalItem
    private void bindNormalItem(BaseViewHolder helper, DramaItem item) {

        //---------------position
        int pos = helper.getBindingAdapterPosition();
        noOp();

        //icon
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        helper.setText(R.id.tv_drama_title, item.title);

        // The tag view reuses the tv_follow id inside the normal-row layout.
        TextView tvTag = helper.getView(R.id.tv_follow);
        noOp();
        // The first match wins. Position 0 gets the watching tag ("最近在追" means recently following,
        // "猜你喜欢" means you may like). Positions 4 and 8 get "热播" (hot), and positions 2 and 6 get
        // "推荐" (recommended). For example, position 4 with showHotTag off falls through to the
        // recommend check, fails it, and hides the tag.
        if (showWatchingTag && pos == 0) {
            tvTag.setText(item.isBingeWatch?"最近在追":"猜你喜欢");
            tvTag.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            tvTag.setVisibility(View.VISIBLE);

        } else {
            noOp();
            if (showHotTag && (pos == 4 || pos == 8)) {
                tvTag.setText("热播");
                tvTag.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
                tvTag.setVisibility(View.VISIBLE);

            } else {
                noOp();
                if (showRecommendTag && (pos == 2 || pos == 6)) {
                    tvTag.setText("推荐");
                    tvTag.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
                    tvTag.setVisibility(View.VISIBLE);

                } else {
                    noOp();
                    // Rows are recycled, so this reset keeps a reused row from showing an earlier
                    // row's tag. INVISIBLE keeps the tag's space in the layout.
                    tvTag.setVisibility(View.INVISIBLE);
                }
            }
        }

        //info
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

        //--------------hide VipTag
        helper.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);

        // The row click plays the drama with the current sourceId, as onCardClick does for
        // new-drama rows.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            onItemClick(item);
        });
        noOp();
    }

    //##############################onItemClick
    private void onItemClick(DramaItem dramaItem) {
        DramaManager.getInstance().playEpisode(dramaItem, sourceId);
    }

    //#############################setShowWatchingTag
    public void setShowWatchingTag(boolean flag) {
        // Changes affect only rows bound afterwards. Rows already on screen keep their tag until
        // they are rebound.
        this.showWatchingTag = flag;
        noOp();
    }

    //############################setShowRecommendTag
    public void setShowRecommendTag(boolean flag) {
        this.showRecommendTag = flag;
        noOp();
    }

    //####################################setShowHotTag
    public void setShowHotTag(boolean flag) {
        this.showHotTag = flag;
        noOp();
    }

    //########################################setSourceId
    public void setSourceId(String sourceId) {
        // Read at click time, so a change applies to later taps even on rows that are already
        // bound.
        this.sourceId = sourceId;
        noOp();
    }

    public static void noOp() {}
}
