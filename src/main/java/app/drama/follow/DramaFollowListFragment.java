/*
 * Shows the followed-drama list as a three-column grid that pages through the binge-watch-list
 * endpoint twelve items at a time. Pull-to-refresh requests page 1 and replaces the adapter's
 * list, while load-more advances pageNum and appends what arrives. The shared pageNum is rolled
 * back when a request fails. Play events for the matching source are recorded in checkedMap. The
 * next time the fragment becomes visible, a non-empty map is cleared and triggers a fresh reload.
 */
package app.drama.follow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.common2.ApiRequest;
import app.drama.ranking.NewDramaActivity;
import app.drama2.DramaManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.PlayEvent;

import response.DramaListResponse;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

public class DramaFollowListFragment extends BaseFragment {
    private RefreshLoadLayout refreshLayout;

    private HistoryAdapter adapter;

    /**
     * Last page requested by load-more, where 1 is the first page; a successful page-1 response
     * resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 12;

    /**
     * Drama ids reported by play events since the last reload, mapped to the event's selected
     * flag. A second event for the same id removes the entry, so two events for one drama cancel
     * out and cause no reload.
     */
    private HashMap<String, Boolean> checkedMap;

    public DramaFollowListFragment() {
        checkedMap = new HashMap<>();
    }

    /**
     * These argument keys must match the ones onCreateView reads back; secondSourceType is only
     * consulted when sourceType is ALL.
     */
    public static DramaFollowListFragment newInstance(SourceTypes.SourceTypeEnum source, SourceTypes.SourceTypeEnum secondSourceType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("source", source);
        bundle.putSerializable("secondSource", secondSourceType);
        DramaFollowListFragment fragment = new DramaFollowListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }


    public SourceTypes.SourceTypeEnum sourceType;
    public SourceTypes.SourceTypeEnum secondSourceType;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        sourceType = getSerializableArgument("source", SourceTypes.SourceTypeEnum.class);
        secondSourceType = getSerializableArgument("secondSource", SourceTypes.SourceTypeEnum.class);
        initView();
        // The check keeps a repeated onCreateView from registering the same subscriber twice;
        // onDestroy undoes the registration.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }


    @Override
    public void onDestroy() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        adapter = new HistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setListTitle("追剧列表");

        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        // autoRefresh fires the refresh listener, so page 1 loads as soon as the view is built;
        // sourceType is already set by then, which loadPage relies on.
        refreshLayout.autoRefresh();

    }

    private View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // Verified users get an empty state without the add button; others can tap it to log a
        // navigation event and open the new-drama screen.
        if (DramaManager.getInstance().isVerified()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), () -> openAddDramas());
        }

        return view;
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas")
                .send();

        // When this list shows ALL sources, the add screen opens with the second source type
        // instead, e.g. ALL with a second type X opens X.
        NewDramaActivity.start(getActivity(), sourceType == SourceTypes.SourceTypeEnum.ALL ? secondSourceType : sourceType);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // Refresh leaves pageNum alone until page one arrives. Load-more increments it before
        // the request, and onFailure steps it back.
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        pageNum++;
        loadPage(pageNum);
    }

    private void loadPage(int pn) {
        // Each request carries the source string, the page number and the fixed page size; pn is
        // captured per request so its callbacks know which page they answer.
        ApiRequest request = ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "ellatia/binge-watch-list");

        request.addParam("source", sourceType.getTypeStr())
                .addParam("pn", pn)
                .addParam("ps", pageSize)
                .enqueue(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // A response may arrive after the fragment is destroyed, and returning
                        // early avoids touching its layout and adapter then.
                        if (isFragmentDestory()) {
                            return;
                        }


                        // A null response ends the load with both flags true, the same call that a
                        // short last page produces.
                        if (null == response) {
                            refreshLayout.finishLoadMoreWithState(true, true);
                        } else {
                            // Page 1 replaces the whole list, so a refresh drops previously
                            // appended pages; later pages are appended only when non-empty.
                            if (pn == 1) {
                                pageNum = 1;
                                adapter.setList(response.list);
                            } else {
                                if (CollectionUtils.isNotEmpty(response.list)) {
                                    adapter.addData(response.list);
                                }
                            }

                            // The second flag is true when the page is empty or shorter than
                            // pageSize: with pageSize 12, a page of 7 items passes true, while a
                            // full page of 12 passes false.
                            refreshLayout.finishLoadMoreWithState(true, CollectionUtils.isEmpty(response.list) || response.list.size() < pageSize);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg, JSONObject jsonObject) {
                        if (isFragmentDestory()) {
                            return;
                        }

                        // 重置这次变更
                        if (pn == pageNum) {
                            // A failed load-more for page 3 finds pageNum still 3 and sets it back
                            // to 2, so the next load-more asks for page 3 again; a failure for an
                            // older page leaves pageNum alone.
                            pageNum--;
                        }
                        refreshLayout.finishLoadMoreWithState(false, false);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        // Reloads only when play events changed something since the last reload, and clearing
        // first means a later visibility with no new events makes no request. refreshLayout is
        // null until initView runs.
        if (visible && checkedMap.size() > 0) {
            checkedMap.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent event) {
        if (isFragmentDestory()) {
            return;
        }

        if (event == null || sourceType == null) {
            return;
        }

        // Only events whose source matches this list's sourceType count, and events without a
        // drama id are ignored.
        if (sourceType.match(event.sourceType)) {
            if (!TextUtils.isEmpty(event.dramaId)) {
                // An id seen once is stored and seen again is removed, e.g. events for ids A, B, A
                // leave only B.
                if (checkedMap.containsKey(event.dramaId)) {
                    checkedMap.remove(event.dramaId);
                } else {
                    checkedMap.put(event.dramaId, event.selected);
                }
            }
        }
    }
}
