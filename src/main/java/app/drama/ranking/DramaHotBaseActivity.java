/*
 * Loads a paged drama list from the "ellatia/choiceness" endpoint into a RecyclerView with
 * pull-to-refresh and load-more, and leaves the adapter and layout manager to subclasses.
 * initWithBundle reads the source type, then builds the adapter, the list and the refresh layout,
 * and autoRefresh starts the first request for page 1. requestData serves both refresh, where page
 * 1 replaces the list, and load-more, where later pages are appended. The shared pageNum counter
 * is advanced before a load-more and wound back on failure. Subclasses can rewrite items before
 * they reach the adapter through onItemsPrepared and react afterwards through onItemsLoaded.
 */
package app.drama.ranking;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import model.MultiItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import vch.qqf.common.QfqStatistics;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;
import response.DramaListResponse;

public abstract class DramaHotBaseActivity extends BaseActivity2 {

    private RefreshLoadLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;
    public SourceTypes.SourceTypeEnum sourceType = SourceTypes.SourceTypeEnum.DRAMA_DEFAULT;
    /**
     * Sent as "ps" on every request, and also the end-of-data threshold: a page with fewer items
     * than this ends load-more.
     */
    public int pageSize = 12;
    /**
     * Last page asked for by load-more. It starts at 1 because the first autoRefresh fetches page
     * 1.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(hostRef.get(), true);

        // Read before the adapter and list are built, since a subclass's initRecyclerView may
        // branch on sourceType.
        sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        // The adapter must exist before initRecyclerView attaches it, and initRefresh runs last
        // because autoRefresh leads to requestData, which writes to the adapter and the refresh
        // layout.
        initAdapter();
        initRecyclerView();
        initRefresh();

        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    private void initRefresh() {
        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new ClassicsHeader(hostRef.get()));

        refreshLayout.setRefreshFooter(new ClassicsFooter(hostRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // pageNum is reset to 1 only once the refresh succeeds, so a failed refresh keeps paging.
        requestData(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that onFailure can compare pageNo with pageNum and
        // roll back.
        pageNum++;
        requestData(pageNum);
    }

    /** 初始化列表，子类可复用或重写扩展 */
    public void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        // Stored only after setup, so subclasses that call super first can rely on the field being
        // ready.
        this.recyclerView = recyclerView;
    }

    private void requestData(final int pageNo) {
        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", pageNo)
                .execute(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse entity) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // A successful refresh realigns the counter, so the next load-more asks
                        // for page 2 however far paging had gone.
                        if (pageNo == 1) pageNum = 1;
                        if (entity != null && CollectionUtils.isNotEmpty(entity.list)) {
                            onItemsPrepared(entity.list);
                            if (pageNo == 1) {
                                adapter.setList(entity.list);
                            } else {
                                adapter.addData(entity.list);
                            }
                            onItemsLoaded(entity.list);
                        } else {
                            // An empty or null first page replaces the list with a single
                            // placeholder whose item type is -1. An empty later page leaves the
                            // list as it is.
                            if (pageNo == 1) adapter.setList(Collections.singletonList((MultiItem) () -> -1));
                        }

                        // The second argument marks the end of the data. For example, with
                        // pageSize 12, a page of 7 items sets it to true, and a full page of 12
                        // leaves it false.
                        refreshLayout.finishLoadMoreWithState(true,
                                entity == null || CollectionUtils.isEmpty(entity.list) || entity.list.size() < pageSize);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, JSONObject response) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // Rolls back only the page pageNum names: a failed refresh after later pages
                        // keeps them, a failed first load leaves pageNum 0 so load-more asks page 1.
                        if (pageNo == pageNum) pageNum--;
                        refreshLayout.finishLoadMoreWithState(false, false);
                    }
                });
    }

    /** 子类实现：初始化 Adapter */
    public abstract void initAdapter();

    /** 子类实现：提供 LayoutManager */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /** 钩子：在设置到 Adapter 前可对数据进行处理（如 itemType） */
    public void onItemsPrepared(List<DramaItem> data) {
    }

    /** 钩子：在加载完成后通知 */
    public void onItemsLoaded(List<DramaItem> data) {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
