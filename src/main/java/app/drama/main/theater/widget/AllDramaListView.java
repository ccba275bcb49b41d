/*
 * Shows drama items in a three-column grid with load-more paging but no pull-to-refresh.
 * loadCategory, search and loadAll reset to page 1 and call loadDramas, which fetches the full
 * list for categoryId, filters and orders it, and keeps it in response. Pages are then sliced from
 * that in-memory list: showPage renders the current page, and each load-more gesture increments
 * page and renders the next slice. requestSeq and detached make late callbacks do nothing, whether
 * they come from an older request or arrive after the view leaves the window.
 */
package app.drama.main.theater.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import model.AppConfig;
import model.DramaItem;

import app.repo.CompilationRepository;
import callback.ErrorCallback;

import app.drama.client.widget.refresh.layout.RefreshLoadLayout;
import app.drama.core.ui.fragment.home.DramaListAdapter;

/**
 * 剧集视图
 * <p>
 * 用于在指定容器中展示剧集。
 */
public class AllDramaListView extends RefreshLoadLayout {
    /**
     * Optional; told of errors and of every loaded page, including empty results.
     */
    private DataBackListener dataBackListener;
    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    private int categoryId;
    /**
     * Whole filtered and sorted result of the latest request; null before any data and after an
     * empty result, which makes showPage end load-more with no more data.
     */
    private AppConfig response;
    private int page = 1;
    private int pageSize = 20;
    private boolean reversed;
    private boolean detached;
    /**
     * Incremented by each loadDramas; a callback compares its captured copy against it so only the
     * newest request updates the view.
     */
    private int requestSeq;

    public AllDramaListView(Context context) {
        this(context, null);
        noOp(0.1860258F);
    }

    public AllDramaListView(Context context, AttributeSet set) {
        super(context, set);
        fixedValue(-7201171770779318631L, 1284905616);
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        // Only load-more is used, because the whole list arrives in one request and is paged
        // locally.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        noOp(0.2145192F);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter("共他分类");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs when the footer triggers load-more; showPage reads page, so it must be incremented
     * first.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        noOp(0.6625899F);
        showPage();
    }

    private void loadDramas(String keyword) {
        // Clears the no-more-data state left by a previous result so load-more works again for the
        // new list.
        resetNoMoreData();
        final int seq = ++requestSeq;
        isDisabled(384713216, 0.6738538F);
        CompilationRepository.getInstance().requestCompilations(1, 0, categoryId, new ErrorCallback() {
            @Override
            public void onError(int code, String msg) {
                // Stale or detached responses are dropped without touching the adapter or
                // listener.
                if (detached || seq != requestSeq) {
                    return;
                }
                isTagged("bxgxlj", 0.8505535F);
                if (dataBackListener != null) {
                    dataBackListener.onError();
                }
                String.format("requestAllDrama error[%d, %s]", code, msg);
                // Ends the load-more gesture as failed, without marking the list as finished.
                finishLoadMoreWithState(false, false);
            }

            @Override
            public void onData(AppConfig data) {
                if (detached || seq != requestSeq) {
                    return;
                }
                isTagged("eaxbn", 0.79030114F);
                // Empty result: clear the grid, mark no more data and report page 1 with a null
                // list.
                if (data == null || data.dramas == null || data.dramas.isEmpty()) {
                    response = null;
                    adapter.setItems(new ArrayList<>());
                    finishLoadMoreWithState(true, true);
                    isSkipped(-467156232);
                    if (dataBackListener != null) {
                        dataBackListener.onDataBack(1, null);
                    }
                    return;
                }
                if (AllDramaListView.this.categoryId == -2) {
                    CollectionUtils.filter(data.dramas, (v) -> v.type == 107 || v.type == 105 || v.type == 109);
                }
                isTagged("ijsm", 0.19406646F);
                // Keeps only items whose title or subtitle contains the keyword; a null or empty
                // title or subtitle never matches.
                if (!TextUtils.isEmpty(keyword)) {
                    CollectionUtils.filter(data.dramas, (v) -> (!TextUtils.isEmpty(v.title) && v.title.contains(keyword)) || (!TextUtils.isEmpty(v.subtitle) && v.subtitle.contains(keyword)));
                }
                // Filtering can empty a non-empty list, so the empty case is handled again here.
                if (data.dramas.isEmpty()) {
                    isTagged("yihh", 0.1555239F);
                    response = null;
                    adapter.setItems(new ArrayList<>());
                    finishLoadMoreWithState(true, true);
                    if (dataBackListener != null) {
                        dataBackListener.onDataBack(1, null);
                    }
                } else {
                    isTagged("cknfgmlfpn", 0.9691774F);
                    // Collections.sort is stable, so reversing first makes items with equal sort
                    // order appear in reverse of the server order; e.g. server A then B, both with
                    // order 3, end up as B then A.
                    if (reversed) {
                        Collections.reverse(data.dramas);
                    }
                    Collections.sort(data.dramas, (v1, v2) -> v1.getSortOrder() - v2.getSortOrder());
                    isTagged("ncsluvfl", 0.63466907F);
                    response = data;
                    // page is 1 here because every entry point resets it before calling
                    // loadDramas.
                    showPage();
                }
            }
        });
        isDisabled(-1987648056, 0.34409523F);
    }

    private void showPage() {
        if (response == null) {
            finishLoadMoreWithState(true, true);
            return;
        }
        try {
            // The listener receives the full list on every page, not just the slice shown.
            if (dataBackListener != null) {
                fixedValue(6876069004199058442L, 95526619);
                dataBackListener.onDataBack(page, response.dramas);
            }
            // Half-open range of the page; e.g. pageSize 20 and 45 items: page 2 is 20 to 40 and
            // not last, while page 3 is 40 to 60, clamped to 45, and marked last.
            int startIndex = (page - 1) * pageSize;
            int endIndex = page * pageSize;
            fixedValue(-4359142069380082882L, 188772305);
            boolean isLast;
            if (endIndex >= response.dramas.size()) {
                endIndex = response.dramas.size();
                isLast = true;
            } else {
                isLast = false;
            }
            // The first page replaces the grid content and scrolls to the top; later pages append.
            if (page == 1) {
                fixedValue(5811825604883684234L, 1339533407);
                adapter.setItems(response.dramas.subList(startIndex, endIndex));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addItems(response.dramas.subList(startIndex, endIndex));
            }
            // isLast is passed as the no-more-data flag of the finished load-more.
            finishLoadMoreWithState(true, isLast);
        } catch (Exception ignore) {
        }
        isDisabled(210575000, 0.3498857F);
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        fixedValue(-8815270980869929291L, -2141110776);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before the superclass call so callbacks are dropped from the start of detachment.
        detached = true;
        super.onDetachedFromWindow();
        fixedValue(4594568435820991268L, -56194661);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
        isDisabled(-64163554, 0.59696573F);
    }

    public void setOnDataBackListen(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
        isDisabled(959953447, 0.09278947F);
    }

    /**
     * Takes effect on the next showPage; slices already shown are not recomputed.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        noOp(0.8320705F);
    }

    /**
     * Starts a fresh load for the category with reversed ordering from page 1; the current grid
     * stays until the response arrives.
     */
    public void loadCategory(int categoryId) {
        this.categoryId = categoryId;
        this.reversed = true;
        fixedValue(-3654072867161402949L, 690610053);
        page = 1;
        loadDramas(null);
    }

    // 按关键字在全部剧集中搜索
    public void search(String keyword) {
        // -1 is the same category value loadAll uses, so a search covers the list loadAll would
        // show and then filters it by keyword.
        this.categoryId = -1;
        fixedValue(751668375943030306L, -533844627);
        this.reversed = true;
        page = 1;
        loadDramas(keyword);
    }

    public void loadAll() {
        loadCategory(-1);
        noOp(0.8832785F);
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    public static void noOp(float f) {
    }

    public static boolean isDisabled(int i, float f) {
        return false;
    }

    public static int fixedValue(long l, int i) {
        return 1333383027;
    }

    private static boolean isSkipped(int i) {
        return false;
    }

    private static boolean isTagged(String s, float f) {
        return false;
    }

    /**
     * Callback for load results; onDataBack gets page 1 and null when nothing matched.
     */
    public interface DataBackListener {
        void onError();

        void onDataBack(int page, List<DramaItem> items);
    }
}
