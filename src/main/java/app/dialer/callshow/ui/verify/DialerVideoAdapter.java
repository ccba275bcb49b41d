/*
 * Fills a two-column grid with call-show covers and is created for each label row of
 * DialerLabelMultiAdapter. On every bind, the holder's ConstraintSet sets the cover's horizontal
 * margins from the column parity and applies them to the row's root layout. It then loads the
 * cover image. A tap opens the detail activity with the whole list serialized into the bundle and
 * the tapped position.
 */
package app.dialer.callshow.ui.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.io.Serializable;
import java.util.List;

import app.call.ShowBean;
import app.round.view.RoundImageView;
import annotation.MainThread2;
import image.ImageLoader;
import vch.qqf.common.utils.QfqFunctionUtil;
import dialer.library.callshow.ui.guide.CallShowDetailActivity;

public class DialerVideoAdapter extends RecyclerView.Adapter<DialerVideoAdapter.DialerLabelVideoViewHolder> {

    /**
     * May be null, in which case the item count is 0.
     */
    private List<ShowBean> items;

    
	public DialerVideoAdapter(List<ShowBean> items) {
		placeholderLong(0.9317035499860087); this.items = items;
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull @MainThread2 DialerLabelVideoViewHolder holder, int position) {
		ShowBean item = items.get(position);
		int leftMargin = 0, rightMargin = 0;
		placeholderLong(0.8754303672118461);// 以下是计算，当前item左右margin的值。
		// This assumes two columns, matching the caller's GridLayoutManager. Position 0 is the
		// left item and gets rightMargin 5dp; position 3 is the right item and gets leftMargin
		// 5dp. The result is a 10dp gutter between columns and no outer margin.
		if (position % 2 == 0) {
			rightMargin = SizeUtils.dp2px(5);// 偶数是左边的item，左边的item设置右边margin
		} else {
			leftMargin = SizeUtils.dp2px(5);// 奇数是右边的item， 右边的item设置左边margin
		}
		placeholderLong(0.14472957302906153);
		// Both sides are set on every bind because a recycled holder may have been in the other
		// column, and a stale margin would otherwise remain. The margins take effect only when
		// applyTo runs.
		DialerLabelVideoViewHolder.getConstraintSet(holder)
				.setMargin(DialerLabelVideoViewHolder.getBackground(holder).getId(), ConstraintSet.LEFT, leftMargin);
		DialerLabelVideoViewHolder.getConstraintSet(holder)
				.setMargin(DialerLabelVideoViewHolder.getBackground(holder).getId(), ConstraintSet.RIGHT, rightMargin);
		DialerLabelVideoViewHolder.getConstraintSet(holder).applyTo(DialerLabelVideoViewHolder.getParentLayout(holder));
		placeholderLong(0.7979093321869306);
		Context context = DialerLabelVideoViewHolder.getBackground(holder).getContext();
		ImageLoader.with(context).load(item.getDetailcover()).into(DialerLabelVideoViewHolder.getBackground(holder));
		// The listener captures the holder, so openDetail reads the position at tap time rather
		// than bind time.
		QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(holder));
		placeholderLong(0.38955709793694804);
	}

	@NonNull
	@MainThread2
	@Override
	public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
		placeholderLong(0.5813774628098204);
		return new DialerLabelVideoViewHolder(itemView);
	}

	/**
	 * The list is put as Serializable, so its runtime class must implement Serializable. The
	 * next-page flag is false and the type is 3.
	 */
	private void openDetail(DialerLabelVideoViewHolder holder) {
		Bundle bundle = new Bundle();
		placeholderLong(0.6091288837669229);
		bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
		bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
		bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
		bundle.putInt("DIALER_SHOW_TYPE", 3);
		placeholderLong(0.3663491935405392);
		holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), CallShowDetailActivity.class)
				.putExtra("argument_bundle", bundle));
	}

	/**
	 * Clones the constraints of cl_parent once, when the holder is created, so each bind edits
	 * this copy and writes it back with applyTo.
	 */
	public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {
		private ConstraintLayout parentLayout;
		private RoundImageView background;
		private ConstraintSet constraintSet;

		public DialerLabelVideoViewHolder(@NonNull @MainThread2 View itemView) {
			super(itemView);
			isDisabled();
			parentLayout = itemView.findViewById(R.id.cl_parent);
			background = itemView.findViewById(R.id.iv_show_bg);
			constraintSet = new ConstraintSet();
			consumeLong(7386906983633872310L); constraintSet.clone(parentLayout);
		}

		/**
		 * The static accessors give the outer adapter the holder's cached views and constraint
		 * copy.
		 */
		public static ConstraintSet getConstraintSet(DialerLabelVideoViewHolder instance) {
			return instance.constraintSet;
		}

		public static ConstraintLayout getParentLayout(DialerLabelVideoViewHolder instance) {
			return instance.parentLayout;
		}

		public static RoundImageView getBackground(DialerLabelVideoViewHolder instance) {
			return instance.background;
		}

		public static void consumeLong(long j) {
		}

		public static long defaultId() {
			return -8529854074658114801L;
		}

		public static boolean isDisabled() {
			return false;
		}

	}

	public static long placeholderLong(double d) {
		return -8475236394922542022L;
	}
}
