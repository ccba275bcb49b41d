/*
 * Loads pages of dramas through the subclass's buildRequest and shows them in a three-column grid:
 * rows of view type 0 take one column and every other type spans the full row. onCreateView reads
 * the arguments and sets up the adapter and grid. It wires pull-to-refresh to page 1 and load-more
 * to the page after the last loaded one, then loads page 1. On success, loadPage replaces the list
 * for page 1 and appends for later pages, and only then records the page number. A failed
 * load-more leaves page unchanged, so the next attempt asks for the same page again.
 */
package app.drama.main.ellatia.ui.home.classify;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import app.base.BaseFragment;
import app.common2.ApiRequest;
import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;
import app.drama.model.ClassifyOption;
import app.drama.model.DramaItem;
import app.sdk2.HttpService;
import model.MultiItem;
import response.DramaListResponse;

/**
 * One classify tab of a drama home: a paged three-column grid of the dramas the subclass's request
 * returns. Arguments: "classify" (ClassifyOption) and "source" (SourceTypeEnum). The new-drama
 * classify shows full-width new-drama rows; the default classify tags its first rows; an empty
 * first page shows the empty row.
 */
public abstract class BaseClassifyFragment extends BaseFragment {

    public ClassifyOption classifyOption;
    public SourceTypes.SourceTypeEnum sourceType;
    /**
     * A page with fewer items than this is taken as the last one.
     */
    public int pageSize = 12;

    /**
     * Number of the last page that loaded successfully; load-more asks for page + 1.
     */
    private int page = 1;
    private DramaListAdapter adapter;
    private RefreshLoadLayout refreshLayout;

    public abstract ApiRequest buildRequest(int pn);

    public abstract boolean isNewDramaClassify();

    public abstract boolean isEmptyClassify();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_classify;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        classifyOption = getSerializableArgument("classify", ClassifyOption.class);
        sourceType = getSerializableArgument("source", SourceTypes.SourceTypeEnum.class);
        adapter = new DramaListAdapter();
        adapter.setSourceId(classifyOption.name);
        // All three tags follow isEmptyClassify, so they appear together or not at all.
        adapter.setShowWatchingTag(isEmptyClassify());
        adapter.setShowHotTag(isEmptyClassify());
        adapter.setShowRecommendTag(isEmptyClassify());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 0 is a normal drama cell in one of three columns; the empty row (-1),
                // new-drama rows (-2) and any other type fill all three. For example, 12 normal
                // items make four rows of three.
                return adapter.getItemViewType(position) == 0 ? 1 : 3;
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> loadPage(1));
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(page + 1));
        loadPage(1);
    }

    private void loadPage(int pn) {
        buildRequest(pn).execute(new HttpService.HttpCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                // The callback can arrive after the fragment is gone; the adapter and refresh
                // layout are then left alone.
                if (isDetachedOrDestroyed()) {
                    return;
                }
                List<DramaItem> items = response == null ? null : response.list;
                if (CollectionUtils.isNotEmpty(items) && isNewDramaClassify()) {
                    for (DramaItem item : items) {
                        // Type -2 makes the span lookup give these items the full width.
                        item.setItemType(-2);
                    }
                }
                if (pn == 1) {
                    if (CollectionUtils.isEmpty(items)) {
                        // An empty first page becomes a single item of type -1, so the list shows
                        // one full-width empty row instead of nothing.
                        adapter.setList(Collections.singletonList((MultiItem) () -> -1));
                    } else {
                        adapter.setList(items);
                    }
                } else if (CollectionUtils.isNotEmpty(items)) {
                    // Later pages append; an empty later page leaves the list as it is but still
                    // counts as loaded.
                    adapter.addData(items);
                }
                // page moves to pn only here on success, even when the page was empty.
                page = pn;
                // Marks no more data when the page is empty or shorter than pageSize, e.g. 7 items
                // with pageSize 12.
                refreshLayout.finishLoadMoreWithState(true, CollectionUtils.isEmpty(items) || items.size() < pageSize);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                if (!isDetachedOrDestroyed()) {
                    // A failure ends loading without marking the end, so the user can try the same
                    // page again.
                    refreshLayout.finishLoadMoreWithState(false, false);
                }
            }
        });
    }
}
