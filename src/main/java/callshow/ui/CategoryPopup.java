/*
 * Shows the category labels in a four-column grid popup. The constructor inflates the layout and
 * fills its RecyclerView through the inner adapter, which reads the label list and the selected id
 * held by the popup. A tap dismisses the popup before reporting, so it is already closed when the
 * listener runs.
 */
package callshow.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.call.ShowLabel;

/**
 * Grid of all category labels under the tab strip; the current label is highlighted, and a tap
 * reports the label's position and id, then closes the popup.
 */
public class CategoryPopup extends BasePopupWindow {

    public interface OnCategoryListener {
        void onCategorySelected(int position, int labelId);
    }

    private final List<ShowLabel> labels;
    /**
     * Id of the selected label: each label with this id is drawn in the highlight colour and all
     * others in grey.
     */
    private final int labelId;
    private final OnCategoryListener listener;

    public CategoryPopup(Context context, List<ShowLabel> labels, int labelId, OnCategoryListener listener) {
        super(context);
        this.labels = labels;
        this.labelId = labelId;
        this.listener = listener;
        setContentView(createPopupById(R.layout.pub_call_show_layout_category_pop));
        RecyclerView list = findViewById(R.id.rv_content);
        // Span count 4: for example, 10 labels make rows of 4, 4 and 2.
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(new LabelAdapter());
    }

    private class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            // The padding is in pixels, not dp, so the row height differs with screen density.
            text.setPadding(0, 24, 0, 24);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ShowLabel label = labels.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(label.getText());
            text.setTextColor(label.getId() == labelId ? Color.parseColor("#FF3A8F") : Color.parseColor("#333333"));
            text.setOnClickListener(v -> {
                dismiss();
                // The position is read at tap time, not captured at bind time, because items can
                // move after binding; it is RecyclerView.NO_POSITION (-1) if the item has left the
                // adapter.
                listener.onCategorySelected(holder.getAdapterPosition(), label.getId());
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty grid, so onBindViewHolder never reads from it.
            return labels == null ? 0 : labels.size();
        }
    }
}
