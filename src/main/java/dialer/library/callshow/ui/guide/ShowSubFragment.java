/*
 * Shows one label's ShowBean items in a two-column grid, starting from the fragment arguments and
 * paging through ShowRepository.loadShowIndex on pull-to-refresh and load-more. The fragment and
 * its ShowAdapter share one list object: loadShowPage changes it in place and then sends the
 * matching notify call. Like toggles come either from the adapter's listener or from an EventBus
 * message, and updateLikeState applies them locally with a payload-only rebind. When the arguments
 * ask for it and the screen is visible, the first cell is clicked once after layout to open its
 * detail screen.
 */
package dialer.library.callshow.ui.guide;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusHelper;

import app.show.ShowRepository;

import app.show.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;

import event.EventMessage;

import app.call.ShowBean;
import app.call.ShowIndexData;

import ui.decoration.GridColumnDecoration;

public class ShowSubFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowAdapter adapter;
    private int labelId = 1;
    private int pageNumber = 1;
    /**
     * The adapter holds this exact list, so it has to be changed in place and never reassigned
     * after onCreateView.
     */
    private List<ShowBean> dataList;

    /**
     * Read from the isOpenDetail argument; only tryClickFirstItem uses it.
     */
    private boolean openDetailOnLoad = false;
    /**
     * Nothing in this class clears this flag, so the automatic click happens at most once per
     * fragment instance.
     */
    private boolean detailClickPending = false; // 防止重复触发点击详情

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        @SuppressWarnings("unchecked")
        Bundle args = getArguments();
        if (args != null) {
            dataList = (List<ShowBean>) args.getSerializable("show");
            openDetailOnLoad = args.getBoolean("isOpenDetail", false);
            labelId = args.getInt("labelid", 1);
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Without arguments, or without a list argument, the grid starts empty but still has a
        // list that paging can fill.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        adapter = new ShowAdapter(dataList);
        adapter.setLikeListener(new ShowAdapter.OnLikeClickListener() {
            @Override
            public void onItemLikeRequest(int position) {
                updateLikeState(position);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridColumnDecoration(SizeUtils.dp2px(4), 2, true));
        // 设置刷新加载更多监听
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Checking first keeps a repeated onCreateView from registering the same subscriber twice;
        // onDestroyView undoes the registration.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        // 如果需要，点击第一条，打开详情
        tryClickFirstItem();
    }

    @Override
    public void onDestroyView() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroyView();
    }

    public void loadShowPage(int labelId, int pageNumber) {
        this.labelId = labelId;
        // Inside the callback, pageNumber is the page that was requested; the field may have
        // changed by the time the callback runs.
        ShowRepository.getInstance().loadShowIndex(labelId, pageNumber, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData indexData) {
                // A null response, a response without a show list, or a callback that arrives with
                // no adapter all count as failure.
                if (indexData == null || indexData.getShow() == null || adapter == null) {
                    rollbackPage(pageNumber);
                    finishLoading(false);
                    return;
                }

                // Page 1 replaces the list and redraws all cells, while later pages append; for
                // example, 20 existing items plus 20 new ones inserts 20 cells starting at
                // position 20.
                boolean isFirstPage = pageNumber <= 1;
                if (isFirstPage) {
                    // 刷新要求：清空之前的数据，添加新数据，然后提示数据已刷新
                    dataList.clear();
                }
                int positionStart = dataList.size();
                dataList.addAll(indexData.getShow());
                if (isFirstPage) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(positionStart, dataList.size() - positionStart);
                }
                finishLoading(true);
            }

            @Override
            public void onFailure() {
                rollbackPage(pageNumber);
                finishLoading(false);
            }
        });
    }

    private void rollbackPage(int failedPage) {
        // Steps back only when the failed page is above 1 and is still the current page. A
        // load-more that fails on page 3 sets the page to 2, so the next load-more asks for page 3
        // again, while a failed refresh stays on page 1.
        if (failedPage > 1 && pageNumber == failedPage) {
            pageNumber = failedPage - 1;
            adapter.setLabelAndPage(labelId, pageNumber);
        }
    }

    /**
     * Ends whichever indicator is running, and passes false on failure so the layout shows its
     * failed state.
     */
    private void finishLoading(boolean success) {
        if (success) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The field is set before loading so that rollbackPage can compare against it, and the
        // adapter is given the new page so the detail screen receives it.
        this.pageNumber = 1;
        loadShowPage(labelId, pageNumber);
        adapter.setLabelAndPage(labelId, pageNumber);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        this.pageNumber += 1;
        loadShowPage(labelId, pageNumber);
        adapter.setLabelAndPage(labelId, pageNumber);
    }

    /**
     * Runs on the main thread, so the adapter notify call inside updateLikeState happens on the UI
     * thread; only REFRESH_INDEX_DATA messages that carry an Integer item id are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataRefreshEvent(EventMessage event) {
        if (event == null || QfqStringUtil.isStringEmpty(event.type)) {
            return;
        }
        if (event.type.equals("REFRESH_INDEX_DATA")) {
            if (event.data instanceof Integer) {
                int itemId = ((Integer) event.data).intValue();
                // 根据itemId查找item，更新喜欢状态
                updateLikeState(itemId);
            }
        }
    }

    /**
     * Matches by item id, not by position, and flips every item with that id that has a star
     * record. A like adds one, and an unlike subtracts one but stops at 0: a liked count of 5
     * becomes 4, and a liked count of 0 stays 0. Items without a star record are left unchanged.
     */
    private void updateLikeState(int newId) {
        if (dataList == null) {
            return;
        }
        // 更新数据源
        for (int i = 0; i < dataList.size(); i++) {
            ShowBean item = dataList.get(i);
            if (item.getId() == newId && item.getStar() != null) {
                item.getStar().setIslike(!item.getStar().isIslike());
                item.getStar().setCount(item.getStar().isIslike() ? item.getStar().getCount() + 1 : item.getStar().getCount() - 1 > 0 ? item.getStar().getCount() - 1 : 0);
                // 仅刷新点赞数量和喜欢图标
                adapter.notifyItemChanged(i, "点赞刷新");
            }
        }
    }

    /**
     * Returns 0 until onCreateView has built the adapter.
     */
    public int getShowCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }


    private synchronized void tryClickFirstItem() {
        // Both the parent ShowFragment's static visibility flag and this fragment's inherited
        // visible field must be true.
        if (!ShowFragment.sFragmentVisible || !visible) {
            return;
        }
        if (isAdded() && openDetailOnLoad && !detailClickPending) {
            // 直接调用点击第一个item的逻辑
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                detailClickPending = true; // 标记已触发
                // Posting delays the click until after the pending layout pass, when a holder for
                // position 0 can exist.
                recyclerView.post(() -> clickFirstItem());
            }
        }
    }

    private void clickFirstItem() {
        if (recyclerView.getAdapter().getItemCount() > 0) {
            // Returns null when position 0 has no laid-out view; in that case no click happens,
            // and the pending flag stays set.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null && holder.itemView != null) {
                // Fires the cell's listener set by ShowAdapter, which opens the detail screen at
                // position 0.
                holder.itemView.performClick();
            }
        }
    }

}
