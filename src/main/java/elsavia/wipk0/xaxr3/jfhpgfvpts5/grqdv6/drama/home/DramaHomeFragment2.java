/*
 * Shows a three-column grid of dramas for the source type a subclass returns, along with history
 * views and a follow button. onCreateView reads the dramaIds argument, then wires the grid and the
 * refresh layout. autoRefresh in that layout loads page 1 through onRefresh. Without ids,
 * load-more pages through the feed using the shared page field; with ids, one compilation query
 * fills the list.
 */
package elsavia.wipk0.xaxr3.jfhpgfvpts5.grqdv6.drama.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import java.util.ArrayList;

import app.base.BaseFragment;

import app.drama2.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import model.MultiItem;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.main.ellatia.ui.home.classify.DramaListAdapter;
import app.drama.follow.BingeWatchActivity;
import app.drama.widget.DramaHistoryFloatView;
import app.drama.ellatia.feature.widget.DramaHistoryView;
import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

/**
 * 短剧首页
 */
public abstract class DramaHomeFragment2 extends BaseFragment {

    private DramaHistoryView historyView;
    private DramaListAdapter adapter;
    private RefreshLoadLayout refreshLayout;

    /**
     * 短剧Ids
     */
    private String dramaIds;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // A missing Bundle or a missing key both end as an empty string, which loadDramas treats
        // as feed mode; ids are trimmed here as well as in newInstance.
        dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";

        initHistoryView();
        initRecyclerView();
        initFollow();
    }

    @Override
    public void onFragmentVisible(boolean init) {
        super.onFragmentVisible(init);
        //头部短剧浮标刷新
        if (visible && DramaManager.getInstance().isChannelSwitch()) {
            DramaManager.getInstance().setChannelSwitch(false);
            DramaHistoryFloatView dramaHistoryFloatView = findViewById(R.id.view_latest_drama_history);
            dramaHistoryFloatView.showLatestHistory(getSourceType());
        }
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // The source type is set through post, so it runs on a later UI-thread pass rather than
        // inside onCreateView.
        historyView.post(() -> bindHistoryView());
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void bindHistoryView() {
        historyView.setSourceType(getSourceType());
    }

    /**
     * Last feed page loaded: it starts at 0, is set back to 1 by a successful first page, and is
     * moved by load-more and by failure handling.
     */
    private int page;
    private int pageSize = 12;

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        int radius = SizeUtils.dp2px(20);
        int space = SizeUtils.dp2px(8);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // 类型 -1 的条目占满整行
                if (adapter.getItemViewType(i) != -1) {
                    return 1;
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        int itemSpace = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull android.view.View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The column is taken as position modulo 3, so positions 1, 2, 4 and 5 get an 8dp
                // left gap while 0, 3 and 6 get none; only positions below 3 get the top gap, and
                // every item gets a 20dp bottom gap.
                int position = parent.getChildAdapterPosition(view);
                int left = 0;
                if (position % 3 != 0) {
                    left = space;
                }

                int top = 0;
                if (position < 3) {
                    top = itemSpace;
                }
                outRect.set(left, top, 0, radius);
            }
        });

        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.autoRefresh();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadDramas(1);
    }

    /**
     * 上拉加载
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment moves the field before the request: after a page-1 refresh this asks for
        // page 2, and onFailure steps it back if the request fails.
        loadDramas(++page);
    }

    /**
     * 请求短剧
     */
    private void loadDramas(int page) {
        // Non-empty ids select the compilation query, which sends no page or size parameters;
        // otherwise the paged feed is queried with the source type string, pageSize and the page
        // number.
        boolean compile = !TextUtils.isEmpty(dramaIds);
        ApiRequest apiRequest;
        if (compile) {
            apiRequest = ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/ellatia-query")
                    .param("compilationsIds", dramaIds);
        } else {
            apiRequest = ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/choiceness")
                    .param("classifyId", "-1")
                    .param("source", getSourceType().getTypeStr())
                    .param("ps", pageSize)
                    .param("pn", page);
        }
        adapter.setSourceId(compile ? "审核首页-指定短剧" : "审核首页-精选");
        apiRequest.send(new HttpService.HttpCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                // Results that arrive after the fragment is torn down are dropped before any view
                // is touched.
                if (isFragmentDestory()) {
                    return;
                }
                // This page is the parameter captured by the callback, not the field; a successful
                // page-1 load resets the field so the next load-more asks for page 2.
                if (page == 1) {
                    DramaHomeFragment2.this.page = 1;
                }
                boolean empty = response == null || CollectionUtils.isEmpty(response.dramas);
                if (!empty) {
                    if (page == 1) {
                        adapter.replaceData(response.dramas);
                    } else {
                        adapter.addData(response.dramas);
                    }
                } else {
                    if (page == 1) {
                        // An empty first page replaces the list with one item whose lambda returns
                        // -1, the value the span lookup gives all three columns; empty later pages
                        // leave the list as it is.
                        ArrayList<MultiItem> items = CollectionUtils.newArrayList(new MultiItem[]{() -> -1});
                        adapter.replaceData(items);
                    }
                }
                if (compile) {
                    refreshLayout.finishLoadMoreWithState(true, true);
                } else {
                    // The second flag is true when the feed page is empty or short: with pageSize
                    // 12, a reply of 7 dramas passes true and a reply of 12 passes false.
                    refreshLayout.finishLoadMoreWithState(true, empty || response.dramas.size() < pageSize);
                }
            }

            @Override
            public void onFailure(int responseCode, String message, JSONObject json) {
                if (isFragmentDestory()) {
                    return;
                }
                // Only load-more pages roll back: a failed page 3 returns the field to 2, so the
                // next load-more asks for page 3 again; a failed page 1 leaves the field
                // unchanged.
                if (page > 1) {
                    DramaHomeFragment2.this.page--;
                }
                refreshLayout.finishLoadMoreWithState(false, false);
            }
        });
    }

    private void initFollow() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowPage());
    }

    private void openFollowPage() {
        //跳转追剧
        BingeWatchActivity.start(getActivity(), getSourceType());
    }

    /**
     * Each subclass fixes the source used for the feed request, the history view, the float view
     * and the follow page.
     */
    public abstract SourceTypes.SourceTypeEnum getSourceType();
}
