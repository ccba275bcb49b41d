/*
 * Lays out a RecyclerView as one-item pages that snap into place with a PagerSnapHelper, and
 * reports page events to a PageChangeListener. When scrolling stops it looks up the snapped view
 * and reports its position and whether it is the last item. Child attach and detach events become
 * page-attached and page-detached calls, with the direction taken from the most recent scroll
 * distance. Scrolling in either orientation can be switched off through setScrollEnabled.
 */
package app.snap;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.PageChangeListener;

/**
 * 支持水平/垂直方向的翻页列表布局管理器
 * 滑动到新的item时，会通过 PageChangeListener 通知外部
 */
public class SnapLayoutManager extends LinearLayoutManager {
    private static final String TAG = "gvixehsyn0";
    /**
     * When false, both canScroll methods report false, which stops scrolling in either
     * orientation.
     */
    private boolean scrollEnabled = true;
    private PagerSnapHelper snapHelper;
    private PageChangeListener pageListener;
    /**
     * Last dx or dy passed to a scroll call; only its sign is read, to tell forward from backward
     * scrolling when a child detaches.
     */
    private int scrollDelta;

    public SnapLayoutManager(Context context,
                             @RecyclerView.Orientation int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public SnapLayoutManager(Context context,
                             @RecyclerView.Orientation int orientation,
                             boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    // 注：只支持水平/垂直方向的布局
    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    public void setPageListener(PageChangeListener listener) {
        pageListener = listener;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    private RecyclerView recyclerView;

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching the helper to this view makes drags and flings settle on a single page; the
        // child listener is registered on the same view.
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    // 当列表滑动状态变化时，会通知
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
        case RecyclerView.SCROLL_STATE_IDLE:    // 滑动停止
            // 获得当前翻页
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                int currentPage = getPosition(view);
                int pageCount = getChildCount();
                // 当前页变化了
                if (pageListener != null && getChildCount() <= 2) {
                    pageListener.onPageSelected(currentPage, currentPage == (getItemCount() - 1));
                }
            }
            break;
        case RecyclerView.SCROLL_STATE_DRAGGING:        // 正在被外部拖拽
            break;
        case RecyclerView.SCROLL_STATE_SETTLING:        // 自动滚动开始
            break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the requested distance before scrolling so the detach listener can tell the
        // direction.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public int getSnapPosition() {
        View view = snapHelper.findSnapView(this);
        // Returns -1 when no snap view is found.
        return view != null ? getPosition(view) : -1;
    }

    // 子项删除/新增时，会通过 attach/detach 接口通知，用于修改翻页状态
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new   RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // 当前只有一个子项时通知
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onPageAttached();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A non-negative last scroll delta, including the initial zero, reports the detached
            // view as forward with true; a negative one reports false. Each call passes the view's
            // adapter position.
            if (scrollDelta >= 0) { // 向后滑动
                if (pageListener != null) {
                    int index = getPosition(view);
                    pageListener.onPageDetached(true, index);
                }
            } else {
                if (pageListener != null) {
                    int index = getPosition(view);
                    pageListener.onPageDetached(false, index);
                }
            }
        }
    };

}
