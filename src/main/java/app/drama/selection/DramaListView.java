/*
 * A pull-to-refresh grid, three columns by default, that fetches dramas through AppConfigManager,
 * caches them in dramas and shows them in slices of pageSize. refresh and reload reset to page 1
 * and go through requestPage, which sends a request only while the cache is empty. Load-more moves
 * page forward, and showPage cuts the next slice from the cache. The response is filtered by
 * channel, optionally reversed, handed to DataBackListener and cached before the first page is
 * shown, while detached and loading drop late callbacks and overlapping requests.
 */
package app.drama.selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.core.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import config.AppConfigManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import drama.DramaCallback;

import app.drama.home.DramaListAdapter;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

public class DramaListView extends RefreshLoadLayout {
    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    private DataBackListener dataBackListener;
    private int pageSize;
    /**
     * Pages start at 1; showPage replaces the adapter contents for page 1 and appends for later
     * pages.
     */
    private int page = 1;
    private boolean detached;
    private boolean loading;
    private List<DPDrama> dramas;
    private boolean reverse;

    public DramaListView(Context context) {
        this(context, null);
    }

    public DramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        pageSize = 12;
        this.dramas = new ArrayList<>();
        inflate(context, R.layout.view_request_all_drama_list, this);
        // Load-more starts disabled, so onLoadMore runs only once a caller enables it.
        setEnableLoadMore(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setSource("共他分类");
    }

    public void refresh(){
        page = 1;
        // refresh reverses the fetched order and reload keeps it, but the flag matters only when a
        // request is actually sent.
        reverse = true;
        requestPage(page);
    }
    public void reload(){
        page = 1;
        reverse = false;
        requestPage(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        showPage(page);
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnDataBackListen(DataBackListener backListener) {
        dataBackListener = backListener;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getItemViewType(int pos) {
        return adapter.getItemViewType(pos);
    }

    private void requestPage(int page) {
        // Once anything is cached, no request is made and the page is sliced from the cache, so
        // later refresh or reload calls reuse the first response.
        if (dramas.size() > 0) {
            showPage(page);
            return;
        }
        if (loading) return;
        loading = true;
        AppConfigManager.getInstance().requestDramas(page, 0, new DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Cleared before the detached check, so a request that finishes after detachment
                // still lets the next one start.
                loading = false;
                if (detached) return;
                if (list != null && !list.isEmpty()) {
                    String channelId = BaseApplication.instance.getConfig().getChannel();

                    // 这些渠道过滤掉 id<=15 的短剧
                    if ("0".equals(channelId) || "20010".equals(channelId)) {
                        Iterator<? extends DPDrama> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            DPDrama drama = iterator.next();
                            if (drama.id <= 15) {
                                iterator.remove();
                            }
                        }
                    }
                    if (reverse) {
                        Collections.reverse(list);
                    }

                    if (dataBackListener != null) {
                        // The listener gets the filtered, possibly reversed list before it is
                        // cached; a null or empty response reports null instead.
                        dataBackListener.onDataReady((List) list);
                    }
                    dramas.addAll(list);
                } else {
                    if (dataBackListener != null)
                        dataBackListener.onDataReady(null);
                }
                showPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                if (detached) return;
                if (dataBackListener != null) {
                    dataBackListener.onError();
                }
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                // A failure leaves the cache unchanged, so showPage reports from whatever is
                // already cached.
                showPage(page);
            }
        });
    }

    private void showPage(int page) {
        if (dramas.isEmpty()) {
            finishLoadMoreWithState(false, false);
            return;
        }
        int constPage = pageSize;
        // from is the end of the slice and to is its start. With pageSize 12 and page 2 they are
        // 24 and 12; with 20 dramas cached, from is clamped to 20, items 12 to 19 are appended and
        // the second argument below is true, marking the last item as reached.
        int from = constPage * page;
        int to = from - constPage;
        if (from > dramas.size()) {
            from = dramas.size();
        }
        if (page == 1) {
            adapter.replaceDramas(dramas.subList(to, from));
        } else {
            adapter.addDramas(dramas.subList(to, from));
        }
        finishLoadMoreWithState(true, from >= dramas.size());
    }

    public interface DataBackListener {
        void onDataReady(List<DPDrama> lis);

        void onError();
    }
}
