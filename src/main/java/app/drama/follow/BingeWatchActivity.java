/*
 * Shows the launching source's binge-watch list as a paged three-column grid loaded from a remote
 * endpoint, with an empty view that can send the user off to add dramas. initView wires
 * pull-to-refresh and load-more to loadPage. The loadPage callback replaces the list for page 1 or
 * appends to it for later pages, and keeps pageNumber in step. PlayEvent broadcasts that arrive
 * over EventBus while the screen is alive are collected in selectedIds, and onResume turns any
 * leftover entries into one automatic refresh. Registration happens in initWithBundle and is
 * undone in onDestroy.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.PlayEvent;

import response.DramaListResponse;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import app.drama2.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import ui.drama.latestlist.DramaLatestActivity;
import app.drama.ranking.NewDramaActivity;
import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

/**
 * Shows a paged list from "ellatia/binge-watch-list" for the launching source, three per row.
 * Follow changes for that source are collected while the screen is away and cause one reload on
 * return.
 */
public class BingeWatchActivity extends BaseActivity2 {

    /**
     * Last page loaded or being requested. It stays 0 until the first refresh succeeds, onSuccess
     * then sets it to 1, and onLoadMore and onFailure move it from there.
     */
    private int pageNumber = 0;
    /**
     * Sent as "ps" and also used as the end test: a page shorter than this is treated as the final
     * one.
     */
    private int pageSize = 12;

    private RefreshLoadLayout refreshLayout;
    private HistoryAdapter adapter;
    public SourceTypes.SourceTypeEnum source;
    public SourceTypes.SourceTypeEnum secondSource;
    /**
     * Pending follow changes keyed by dramaId; onResume only checks whether any entry remains.
     */
    private HashMap<String, Boolean> selectedIds = new HashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        source = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        secondSource = getSerializableArg("secondSource", SourceTypes.SourceTypeEnum.class);
        initView();
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        // The isRegistered check keeps a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Builds the view the adapter shows when its list is empty. Verified users get no add button,
     * and everyone else gets one that calls addDramas.
     */
    private View createEmptyView() {
        View v = LayoutInflater.from(hostRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        if (DramaManager.getInstance().isVerified()){
            v.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        }else {
            QfqFunctionUtil.setClickEvent(v.findViewById(R.id.tv_data_add), ()->{
                addDramas();
            });
        }
        return v;
    }

    private void initView() {
        RecyclerView rcv = findViewById(R.id.recyclerView);
        rcv.setLayoutManager(new GridLayoutManager(hostRef.get(), 3));
        adapter = new HistoryAdapter();
        // Set before any data arrives, so a first page with no items falls back to this view.
        adapter.setEmptyView(createEmptyView());
        adapter.setListTitle("追剧列表");
        rcv.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(hostRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(hostRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Starts the first load: the refresh listener runs onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Always asks for page 1; pageNumber itself is reset only once that request succeeds.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(1);
    }

    /**
     * Increments before requesting, so after page 1 the next call asks for page 2; onFailure steps
     * the counter back.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        ++pageNumber;
        loadPage(pageNumber);
    }

    /**
     * Requests page pn of size pageSize for source.getTypeStr(). The callback drives both the
     * adapter contents and the finish state of the refresh layout.
     */
    private void loadPage(int pn) {
        ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(),
                "ellatia/binge-watch-list")
                .addParam("source", source.getTypeStr())
                .addParam("pn", pn)
                .addParam("ps", pageSize)
                .execute(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onFailure(int resultCode, String msg, JSONObject response) {
                        // The response can arrive after the screen has started closing; returning
                        // here keeps the callback away from its views.
                        if (isFinishingOrDestroyed())
                            return;
                        // Undoes the increment from onLoadMore. For example, a failed page 3
                        // leaves pageNumber at 2. A failed refresh leaves it on the last page
                        // loaded.
                        if (pn > 1) {
                            --pageNumber;
                        }
                        refreshLayout.finishLoadMoreWithState(false, false);
                    }

                    @Override
                    public void onSuccess(DramaListResponse resp) {
                        if (isFinishingOrDestroyed())
                            return;
                        if (resp == null) {
                            // A null body leaves the list untouched and finishes with both flags
                            // true.
                            refreshLayout.finishLoadMoreWithState(true, true);
                            return;
                        }
                        // Page 1 replaces everything, even with no items, so a refresh that
                        // returns nothing leaves only the empty view. Later pages append only
                        // non-empty results.
                        if (pn == 1) {
                            pageNumber = 1;
                            adapter.setList(resp.items);
                        } else if (CollectionUtils.isNotEmpty(resp.items)) {
                            adapter.addData(resp.items);
                        }
                        // The second flag is true when the page is empty or short. With pageSize
                        // 12, a page of 7 items gives 7 < 12, so true; a full page of 12 gives
                        // false.
                        refreshLayout.finishLoadMoreWithState(true, CollectionUtils.isEmpty(resp.items) || resp.items.size() < pageSize);
                    }
                });
    }

    /**
     * Puts only the "source" extra; this launcher supplies no "secondSource".
     */
    public static void start(Context from, @NonNull SourceTypes.SourceTypeEnum source) {
        Intent intent = new Intent(from, BingeWatchActivity.class);
        from.startActivity(intent.putExtra("source", source));
    }

    /**
     * Picks the target by source: MIX opens DramaLatestActivity, ALL opens NewDramaActivity with
     * secondSource, and any other value opens NewDramaActivity with source itself.
     */
    private void addDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        if (source == SourceTypes.SourceTypeEnum.MIX) {
            DramaLatestActivity.start(hostRef.get(), source);
        } else {
            NewDramaActivity.start(hostRef.get(), source == SourceTypes.SourceTypeEnum.ALL ? secondSource : source);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no further PlayEvent reaches a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An entry left over means at least one net follow change. The map is cleared before
        // refreshing so the same changes don't cause another reload on the next resume.
        if (selectedIds.size() > 0) {
            selectedIds.clear();
            // Guards against refreshLayout not having been assigned yet.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }


    /**
     * Delivered on the main thread, so selectedIds is only touched there, the same thread as
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteChanged(PlayEvent event) {
        if (isFinishingOrDestroyed()) {
            return;
        }
        if (event == null) {
            return;
        }

        if (source == null) {
            return;
        }
        // Events for other sources, and events without a dramaId, are ignored. Example: following
        // then unfollowing drama "a" puts and then removes its key, so the map ends empty and no
        // reload follows.
        if (source.match(event.sourceType)) {
            if (TextUtils.isEmpty(event.dramaId)) {
                return;
            }
            // a second change for the same drama cancels the pending one
            if (selectedIds.containsKey(event.dramaId)) {
                selectedIds.remove(event.dramaId);
            } else {
                selectedIds.put(event.dramaId, event.followed);
            }
        }
    }

}
