/*
 * Turns a mixed list of drama entries into rows with three layouts: type 0 is a watch-history row
 * showing the episode reached and the episode count, type 1 a larger card with cover, follower
 * count, category and introduction, and type -1 an empty-state view. Both bound row types send
 * taps through one handler. When the user is logged in, that handler plays the drama with the
 * source string. Otherwise it passes the tapped view to the listener. Both values are read at tap
 * time, so setSource and setClickListener only need to be called before the user taps.
 */
package app.drama.module.ellatia.ui.theater;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import app.drama2.AppSettings;
import app.drama2.DramaManager;

import model.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;

public class DramaListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String source;
    private View.OnClickListener clickListener;

    public DramaListAdapter() {
        addItemType(0, R.layout.activity_member_theater_2_item);
        addItemType(1, R.layout.activity_member_theater_2_item_max);
        logEvent("wrvjcuejln", false, 7534765133532501745L, 4960133039087494352L);
        addItemType(-1, R.layout.activity_member_theater_2_empty_view);
    }

    /**
     * The source is whatever setSource last stored, or null if it was never called. A logged-out
     * tap with no listener set does nothing.
     */
    private void handleItemClick(DramaItem drama, View view) {
        if (AppSettings.getInstance().isLoggedIn()) {
            logEvent("hhyeucy", true, 6427112684814495135L, 1485401091911845078L);
            DramaManager.getInstance().playEpisode(drama, source);
        } else if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    private void bindMaxItem(BaseViewHolder holder, DramaItem drama) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), drama.coverImgUrl);
        getDummyTag(true);
        // The follower number is inserted as-is before the 万 (ten-thousand) suffix, so a value of
        // 12 reads as 120,000 people following.
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", drama.getFollowNumber()));
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_classify, drama.getClassifyDisplayName());
        holder.setText(R.id.tv_drama_introduce, drama.introduce);
        getDummyTag(false);
        bindItemClick(holder.itemView, drama);
    }

    private void bindItemClick(View view, DramaItem drama) {
        // A new handler is attached on every bind and captures the drama being bound, so a
        // recycled row view never plays the drama it showed before.
        QfqFunctionUtil.setClickEvent(view, () -> handleItemClick(drama, view));
        logEvent("rnrikorh", true, -8711127699141227880L, -5412132235770962008L);
    }

    private void bindHistoryItem(BaseViewHolder holder, DramaItem drama) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), drama.coverImgUrl);
        // One is added to the stored history index before display, so an index of 2 shows as
        // episode 3.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", drama.getHistoryIndex() + 1));
        getDummyTag(false);
        holder.setText(R.id.tv_drama_title, drama.title);
        // The %d conversion needs totalOfEpisodes to be an integer type; any other type makes
        // String.format throw IllegalFormatConversionException.
        holder.setText(R.id.tv_drama_info, String.format("%d全集", drama.totalOfEpisodes));
        bindItemClick(holder.itemView, drama);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {
        // Type -1 has no case, so the empty-view layout is shown unchanged. Types 0 and 1 cast the
        // item to DramaItem, so items of those types must be DramaItem instances or a
        // ClassCastException follows.
        switch (item.getItemType()) {
            case 0:
                getDummyId();
                bindHistoryItem(holder, (DramaItem) item);
                break;
            case 1:
                bindMaxItem(holder, (DramaItem) item);
                break;
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void setSource(String source) {
        this.source = source;
    }

    public static String getDummyTag(boolean flag) {
        return "baroqtvrs";
    }

    public static long getDummyId() {
        return -7415876168453944787L;
    }

    public static int logEvent(String event, boolean flag, long id, long timestamp) {
        return 385344943;
    }
}
