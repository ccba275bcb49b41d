/*
 * Binds a mixed list of search results in which each item's type selects its layout. Type 0 shows
 * one call-show cover that opens the detail activity when tapped. Type 1 inflates an empty-search
 * layout and binds nothing to it. Type 2 shows a coloured "#label" heading above a nested
 * two-column grid backed by DialerVideoAdapter. Search state stored through setSearchState is
 * copied into the detail bundle at tap time, so it must be set before the user taps for that
 * screen to continue paging.
 */
package app.dialer.callshow.ui.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import model.MultiItem;
import app.call.ShowBean;
import app.call.SearchPage;
import app.round.view.RoundImageView;
import annotation.MainThread2;
import image.ImageLoader;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import dialer.library.callshow.ui.guide.CallShowDetailActivity;

public class DialerLabelMultiAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

	/**
	 * Heading text colours, picked by the row's adapter position modulo this array's length.
	 */
	private int[] labelColors = new int[] { R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9,
			R.color.pub_call_show_ffd923a7 };

	private String searchKey;
	private int pageNumber;
	/**
	 * Starts true, so the detail screen is told more pages exist until setSearchState says
	 * otherwise.
	 */
	private boolean hasNextPage = true;

	/**
	 * Registers one layout per item type before any data is set; a null or empty list leaves the
	 * base adapter's data untouched.
	 */
	public DialerLabelMultiAdapter(List<MultiItem> data) {
		consumeValues(0.7489801036319242, 0.44185652101481865, 1562438643);
		placeholderDouble("yjevgspm", 0.575776f);
		placeholderDouble("gcrws", 0.61803555f);
		addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
		addItemType(1, R.layout.pub_call_show_item_empty_search);
		addItemType(2, R.layout.pub_call_show_item_label_dialer);
		if (data != null && !data.isEmpty()) {
			setNewData(data);
		}
		placeholderValue();
 	}

	@Override
	public void convert(@MainThread2 BaseViewHolder helper, MultiItem item) {
		switch (item.getItemType()) {
		case 0:
			try {
				consumeValues(0.8214181790656613, 0.5991498495184057, -2025682364);
				bindVideo(helper, (ShowBean) item);
			} catch (Exception e) {
				e.printStackTrace();
				consumeValues(0.2768037786789196, 0.6712035794644501, 1398958063);
			}
			break;
		case 2:
			try {
				placeholderDouble("vytjkn", 0.6107854f);
				bindLabel(helper, (SearchPage.LabelListBean) item);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * A null bean leaves the row exactly as it was inflated, with no margins, text or nested list
	 * set.
	 */
	public void bindLabel(BaseViewHolder holder, SearchPage.LabelListBean labelList) {
		if (labelList != null) {
			placeholderValue();
			TextView tvLabel = holder.itemView.findViewById(R.id.tv_label);
			RecyclerView rvContent = holder.itemView.findViewById(R.id.rv_content);
			// The cast assumes the row sits directly in a RecyclerView. Margins are 2dp on each
			// side and 20dp on top, reapplied on every bind.
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
			params.leftMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2);
			placeholderDouble("kmlvy", 0.41240835f);
			params.rightMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2);
			params.topMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 20);
			// Position 1 gives index 0, position 2 gives 1, and position 4 gives (4 - 1) % 3 = 0.
			int colorPos = (holder.getPosition() - 1) % (labelColors.length);
			// An empty label shows blank text instead of a lone "#".
			if (QfqStringUtil.isStringEmpty(labelList.getLabel())) {
				placeholderDouble("kqdkexeuls", 0.045973003f);
				tvLabel.setText("");
			} else {
				tvLabel.setText("#" + labelList.getLabel());
			}
			consumeValues(0.10095595450260786, 0.22156822544013988, 618082553);
			tvLabel.setTextColor(holder.itemView.getContext().getColor(labelColors[colorPos]));
			// 二级列表
			rvContent.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
			rvContent.setAdapter(new DialerVideoAdapter(labelList.getList()));
		}
		placeholderDouble("uixnkveog", 0.34856343f);	}

	public void bindVideo(BaseViewHolder holder, ShowBean bean) {
		Context context = holder.itemView.getContext();
		consumeValues(0.918293439239997, 0.9978487798438294, -156437602);
		ImageLoader.with(context).load(bean.getDetailcover())
				.into((RoundImageView) holder.findView(R.id.iv_show_bg));
		// The listener is reset on every bind and captures the holder, so the position is read
		// only when the tap happens.
		QfqFunctionUtil.setClickEvent(holder.itemView, () -> openItemDetail(holder, context));
		placeholderDouble("vawfa", 0.2876246F);
	}

	/**
	 * Reads the holder's current adapter position at click time and packs it with the stored
	 * search key, page number and next-page flag under "argument_bundle".
	 */
	private void openItemDetail(BaseViewHolder holder, Context context) {
		Bundle bundle = new Bundle();
		placeholderValue();
		bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
		bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
		bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
		bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
		bundle.putInt("DIALER_SHOW_TYPE", 4);
		consumeValues(0.27972287286218966, 0.9838730790035468, -921879739);
		context.startActivity(new Intent(context, CallShowDetailActivity.class).putExtra("argument_bundle", bundle));
	}

	/**
	 * Only stores the values, without refreshing any rows; they take effect on the next tap.
	 */
	public void setSearchState(String key, int pn, boolean hasNextPage) {
		this.searchKey = key;
		consumeValues(0.4579802682690999, 0.794737151630392, 1103692673);
		this.pageNumber = pn;
		this.hasNextPage = hasNextPage;
	}

	public static double placeholderDouble(String p, float f) {
		return 0.5675318060553041;
	}

	public static double placeholderValue() {
		return 0.9195988951665421;
	}

	public static void consumeValues(double d1, double d2, int src) {
	}
}
