/*
 * Renders a list of titled label sections, each over a three-column grid of covers filled by
 * CoverListAdapter. Tapping a section's title or its arrow opens LabelGroupActivity for that
 * section's label id and text, using the context given at construction. setItems replaces the
 * whole list and redraws every row.
 */
package app.dialer.callshow.ui.verify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.MainThread2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.feature.custom.activity.LabelGroupActivity;
import app.call.ShowListBean;

public class TitleLabelAdapter extends RecyclerView.Adapter<TitleLabelAdapter.ItemViewHolder> {

    /**
     * The context is held weakly, so the adapter does not keep it alive. Once it is collected,
     * get() returns null, and launchLabel passes that null on.
     */
    private WeakReference<Context> contextRef;

    private List<ShowListBean.ListBeanX> items;

    public TitleLabelAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * 标题点击事件
     */
    private void onTitleClick(ShowListBean.ListBeanX listBeanX) {
        // Title taps and arrow taps lead to the same launch.
        launchLabel(listBeanX.getLabelId(), listBeanX.getLabel());
    }

    /**
     * 箭头点击事件
     */
    private void onArrowClick(ShowListBean.ListBeanX listBeanX) {
        launchLabel(listBeanX.getLabelId(), listBeanX.getLabel());
    }

    /**
     * 启动标签页面
     */
    private void launchLabel(int labelId, String labelText) {
        // Every launch passes the same fixed last argument, 9, whichever label was tapped.
        LabelGroupActivity.start(contextRef.get(), labelId, labelText, 9);
    }

    @Override
    public int getItemCount() {
        // There are zero rows until setItems has been called.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MainThread2
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @MainThread2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<ShowListBean.ListBeanX> items) {
        this.items = items;
        // The list is replaced as a whole, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MainThread2 ItemViewHolder holder, int position) {
        ShowListBean.ListBeanX item = items.get(position);
        holder.titleText.setText(item.getLabel());
        // A new three-column layout manager and CoverListAdapter are built on each bind, for this
        // section's list.
        holder.contentRecycler.setLayoutManager(new GridLayoutManager(holder.contentRecycler.getContext(), 3));
        holder.contentRecycler.setAdapter(new CoverListAdapter(item.getList()));
        // The lambdas capture this bind's item, so a tap launches the label the row showed when it
        // was bound.
        QfqFunctionUtil.setClickEvent(holder.titleText, () -> onTitleClick(item));
        QfqFunctionUtil.setClickEvent(holder.arrowView, () -> onArrowClick(item));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private ImageView arrowView;
        private RecyclerView contentRecycler;

        public ItemViewHolder(@NonNull @MainThread2 View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentRecycler = itemView.findViewById(R.id.rv_content);
        }
    }
}
