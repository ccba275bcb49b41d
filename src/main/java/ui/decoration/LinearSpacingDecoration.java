package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a linear list (orientation as in LinearLayoutManager); with
 * includeEdge the first and last items get it on their outer side too.
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int orientation;
    private final boolean includeEdge;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int before = position > 0 || includeEdge ? spacing : 0;
        int after = includeEdge && position == state.getItemCount() - 1 ? spacing : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = before;
            outRect.bottom = after;
        } else {
            outRect.left = before;
            outRect.right = after;
        }
    }
}
