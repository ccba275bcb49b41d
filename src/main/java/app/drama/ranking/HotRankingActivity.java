/*
 * Shows a three-column ranking grid of dramas, loaded page by page from the choiceness endpoint,
 * with a search menu, pull-to-refresh and load-more. initWithBundle reads the source type and then
 * builds the adapter, the RecyclerView and the refresh layout in that order, because the grid's
 * span lookup and setAdapter both read the adapter field. The refresh setup ends with autoRefresh,
 * which starts the first load. Refresh always requests page 1 and replaces the list, while
 * load-more increments page and appends. Before handing each batch to HotRankingAdapter, loadPage
 * marks every seventh item as the full-width type 1.
 */
package app.drama.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import model.MultiItem;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import response.DramaListResponse;

import vch.qqf.common.QfqStatistics;

import app.drama.search2.DramaSearchActivity;
import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

/**
 * 热播必看榜页
 */
public class HotRankingActivity extends BaseActivity2 {
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;
    public RecyclerView recyclerView;
    private RefreshLoadLayout refreshLayout;
    private SourceTypes.SourceTypeEnum sourceType;
    /**
     * The last page loaded, 0 before any. A loaded page 1 resets it and onLoadMore increments it
     * before each request.
     */
    public int page = 0;

    /**
     * The source type travels as a serializable extra under "source", which initWithBundle reads
     * back.
     */
    public static void start(Context context, SourceTypes.SourceTypeEnum sourceTypeEnum) {
        context.startActivity(new Intent(context, HotRankingActivity.class)
                .putExtra("source", sourceTypeEnum));
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_ranking_list;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // 强制浅色状态栏
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        
        // sourceType is sent as the source parameter on every request, so it must be set before
        // initRefreshLayout triggers the first load.
        this.sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        
        // 设置搜索按钮
        setToolbarMenuListener(menuItem -> {
            return onSearchMenuClick(menuItem);
        }, R.menu.menu_drama_list_search);
        
        // 适配器
        initAdapter();
        // 列表视图
        initRecyclerView();
        // 下拉刷新与上拉加载更多
        initRefreshLayout();

        QfqStatistics.create("navigation_function")
                .params("function", "热播必看").send();
    }

    /**
     * Only the search item is consumed (returns true): it opens the search page with the same
     * source type and logs the event. Any other menu item returns false.
     */
    private boolean onSearchMenuClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_search) {
            // 跳转搜索页
            DramaSearchActivity.start(hostRef.get(), this.sourceType);
            QfqStatistics.create("drama_hot_ranking_page")
                    .params("drama_detail_prop", "search")
                    .send();
            return true;
        }
        return false;
    }

    private void initRefreshLayout() {
        RefreshLoadLayout refreshView = (RefreshLoadLayout) findViewById(R.id.refreshLayout);
        this.refreshLayout = refreshView;

        refreshView.setRefreshHeader(new ClassicsHeader(hostRef.get()));
        refreshView.setRefreshFooter(new ClassicsFooter(hostRef.get()));

        // Refresh always reloads page 1, while load-more advances page first (see onLoadMore).
        refreshView.setOnRefreshListener(refreshLayout -> {
            this.onRefresh(refreshLayout);
        });
        refreshView.setOnLoadMoreListener(refreshLayout -> {
            this.onLoadMore(refreshLayout);
        });

        // Starts a refresh through the listener set above, so the first request is loadPage(1).
        refreshView.autoRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        this.page++;
        loadPage(this.page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(1);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(hostRef.get(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int itemViewType = HotRankingActivity.this.adapter.getItemViewType(i);
                // Type -1 (empty placeholder) and type 1 (large item) take all 3 spans, and other
                // rows take 1. On page 1, positions 0 to 5 fill two rows of three before position
                // 6 takes a full row.
                return (itemViewType == -1 || itemViewType == 1) ? 3 : 1;
            }
        });
        return gridLayoutManager;
    }

    private void initAdapter() {
        this.adapter = new HotRankingAdapter("热播必看榜Activity");
    }


    public void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(createLayoutManager());
        // The first three positions (the first grid row) get a 10dp top offset and all others get
        // 20dp. A view with no adapter position reports -1 and also gets 10dp.
        final int dp2px = SizeUtils.dp2px(10.0f);
        final int dp2px2 = SizeUtils.dp2px(20.0f);

        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                rect.top = recyclerView.getChildAdapterPosition(view) < 3 ? dp2px : dp2px2;
            }
        });

        this.recyclerView.setAdapter(this.adapter);
    }

    private void loadPage(final int i) {
        // Page 1 asks for 13 items, and later pages ask for enough to bring the list up to 100.
        // For example, with 13 rows loaded, page 2 requests 87.
        final int itemCount = i == 1 ? 13 : 100 - this.adapter.getItemCount();

        // classifyId is fixed at -1, ps carries the count computed above and pn carries the page
        // number.
        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia2/choiceness")
                .addParam("classifyId", -1)
                .addParam("source", this.sourceType.getTypeStr())
                .addParam("ps", itemCount)
                .addParam("pn", i)
                .execute(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Once the activity is finishing or destroyed, nothing is updated, not
                        // even the refresh layout state.
                        if (HotRankingActivity.isPageFinished(HotRankingActivity.this)) return;
                        if (i == 1) {
                            HotRankingActivity.this.page = 1;
                        }

                        // 存在数据 , 写入适配器
                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {

                            // The closure receives each item's index within the batch. The offset
                            // is 0 for page 1, because that list replaces everything; for later
                            // pages it is the adapter count, read before addData below, so it
                            // stays the pre-append size for the whole batch. Page 1 therefore
                            // marks indices 6 and 12. With 13 rows loaded, page 2 marks batch
                            // index 0 (13+0+1=14) and index 7 (13+7+1=21), so numbering continues
                            // across pages.
                            CollectionUtils.forAllDo(response.list, (i2, dramaItem) -> {
                                // 每第7项设为大图类型
                                int itemCount2 = (i == 1) ? 0 : HotRankingActivity.this.adapter.getItemCount();
                                if ((itemCount2 + i2 + 1) % 7 == 0) {
                                    dramaItem.setItemType(1);
                                }
                            });

                            // Page 1 goes through setList and later pages through addData.
                            if (i == 1) {
                                // setList replaces every previous row, including an earlier empty
                                // placeholder.
                                HotRankingActivity.this.adapter.setList(response.list);
                            } else {
                                HotRankingActivity.this.adapter.addData(response.list);
                            }

                        }
                        // 首页无数据时显示空视图
                        else {
                            if (i == 1) {
                                // The placeholder is a lambda MultiItem that only reports type -1.
                                // The adapter maps this type to the empty layout, and the span
                                // lookup stretches it across three columns. An empty later page
                                // leaves the list as it is.
                                HotRankingActivity.this.adapter.setList(Collections.singletonList((MultiItem) () -> {
                                    return -1;
                                }));
                            }
                        }
                        // The first flag is true for any response that reaches here. The second is
                        // true when the response is null or empty, or when it returns fewer items
                        // than requested, e.g. 10 items for a request of 13.
                        HotRankingActivity.getRefreshLayout(HotRankingActivity.this).finishLoadMoreWithState(true, response == null || CollectionUtils.isEmpty(response.list) || response.list.size() < itemCount);
                    }

                    @Override
                    public void onFailure(int i2, String str, JSONObject jSONObject) {
                        // isAliveSafe returns true when the activity is finishing or destroyed, so
                        // this block runs only while the activity is still active.
                        if (!HotRankingActivity.isAliveSafe(HotRankingActivity.this)) {
                            HotRankingActivity hotRankingActivity = HotRankingActivity.this;
                            // Undoes the increment from onLoadMore so the same page is requested
                            // again. A failed refresh leaves page on the last page loaded.
                            if (i > 1) {
                                hotRankingActivity.page--;
                            }
                            // Reports the load as unsuccessful, with the second flag false.
                            HotRankingActivity.getRefreshLayout(hotRankingActivity).finishLoadMoreWithState(false, false);
                        }
                    }
                });
    }

    /**
     * 获取刷新控件
     */
    public static RefreshLoadLayout getRefreshLayout(HotRankingActivity hotRankingActivity) {
        // Static accessor used from the anonymous callback. It returns null until
        // initRefreshLayout has run.
        return hotRankingActivity.refreshLayout;
    }

    /**
     * 页面是否正在结束或已销毁
     */
    public static boolean isPageFinished(HotRankingActivity hotRankingActivity) {
        return hotRankingActivity.isFinishingOrDestroyed();
    }

    /**
     * Returns the same value as isPageFinished: true while finishing or destroyed.
     */
    public static boolean isAliveSafe(HotRankingActivity hotRankingActivity) {
        return hotRankingActivity.isFinishingOrDestroyed();
    }
}
