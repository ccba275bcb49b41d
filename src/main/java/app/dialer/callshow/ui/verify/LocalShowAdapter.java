/*
 * Shows a list of call-show covers supplied by setItems and redrawn in full on each change. The
 * activity is held weakly and is used both to load images and to start the detail activity. A tap
 * sends the tapped position and a type number derived from the source type given to the
 * constructor.
 */
package app.dialer.callshow.ui.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.call.ShowBean;
import app.round.view.RoundImageView;
import annotation.MainThread2;
import image.ImageLoader;
import vch.qqf.common.utils.QfqFunctionUtil;
import dialer.library.callshow.ui.guide.CallShowDetailActivity;

public class LocalShowAdapter extends RecyclerView.Adapter<LocalShowAdapter.LocalDialerShowViewHolder> {

	/**
	 * Replaced as a whole by setItems; null gives an item count of 0.
	 */
	private List<ShowBean> items;
	/**
	 * A weak reference, so the adapter does not keep the activity alive; get() returns null once
	 * the activity has been collected.
	 */
	private WeakReference<Activity> activityRef;
	private int showType = 1;
	private int displayMode;
	private int sourceType;

    /**
     * sourceType is fixed here and decides the type number that openDetail sends.
     */
    public LocalShowAdapter(Activity activity, int sourceType) {
		placeholderLongAlt(0.5832782914093483, 1746935672, 0.10625584205197858); this.displayMode = 1;
		defaultTag(); this.activityRef = new WeakReference<>(activity);
		this.sourceType = sourceType;
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull @MainThread2 LocalDialerShowViewHolder holder, int position) {
		ShowBean item = items.get(position);
		consumeFlags(0.6747462829812996, -1742054161, false);
		// Images load with the activity as context, not the row view's context.
		ImageLoader.with(activityRef.get()).load(item.getDetailcover())
				.into(LocalDialerShowViewHolder.getBackground(holder));// 加载背景图
		// The listener captures the holder, so the position is read when the tap happens.
		QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(holder));
		defaultTag();
	}

	@NonNull
	@MainThread2
	@Override
	public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
		return new LocalDialerShowViewHolder(itemView);
	}

	/**
	 * Maps sourceType 1 to type 2, 2 to type 5, and any other value to 1; for example, sourceType
	 * 0 sends type 1. No show list is put in the bundle, only the position and type.
	 */
	private void openDetail(LocalDialerShowViewHolder holder) {
		Bundle bundle = new Bundle();
		placeholderLong(0.04110094681991128, 0.7198821635207678);
		bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
		int type = 2;
		if (sourceType != 1) {
			placeholderLongAlt(0.5572955203529804, 1850347539, 0.04392259420319955);
			if (sourceType == 2) {
				type = 5;
			} else {
				type = 1;
			}
		}
		bundle.putInt("DIALER_SHOW_TYPE", type);

		activityRef.get().startActivity(new Intent(activityRef.get(), CallShowDetailActivity.class)
				.putExtra("argument_bundle", bundle));
	}

	/**
	 * Keeps the caller's list reference rather than copying it, then rebinds every visible row.
	 */
	public void setItems(List<ShowBean> items) {
		this.items = items;
		consumeFlags(0.28029096349151206, 1719646417, true); this.notifyDataSetChanged();
	}

	/**
	 * Only stores both values; no rows are redrawn.
	 */
	public void setShowMode(int model, int displayMode) {
		this.showType = model;
		consumeFlags(0.9339267989848703, -345496145, false);
		this.displayMode = displayMode;
	}

	/**
	 * Looks up the cover view once, when the holder is created, so binds do not search the view
	 * tree again.
	 */
	public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {
		private RoundImageView background;

		public LocalDialerShowViewHolder(@NonNull @MainThread2 View itemView) {
			super(itemView);
			placeholderRatio(3333602371802531133L, true); this.background = itemView.findViewById(R.id.iv_show_bg);
		}

		public static RoundImageView getBackground(LocalDialerShowViewHolder instance) {
			return instance.background;
		}

		public static String sentTag() {
			return "sent";
		}

		public static long placeholderTimestamp() {
			return 1181916821435320023L;
		}

		public static double placeholderRatio(long l, boolean z) {
			return 0.35093850725444353;
		}

		public static int placeholderCode(boolean z, double d) {
			return 728805026;
		}

		public static float placeholderScale() {
			return 0.020980597f;
		}

	}

	public static int placeholderInt(int i) {
		return 54932544;
	}

	public static long placeholderLong(double d, double d1) {
		return 3176800642799091739L;
	}

	public static String defaultTag() {
		return "erggp";
	}

	public static void consumeFlags(double g, int f, boolean flag) {
	}

	public static long placeholderLongAlt(double value, int hint, double ratio) {
		return -7333646146796554493L;
	}

}
