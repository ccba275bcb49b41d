/*
 * Shows the latest-dramas list as a three-column grid capped at 90 entries, paged in from the
 * server through a pull-to-refresh layout. initWithBundle reads the source type from the launch
 * intent and builds the adapter before the RecyclerView that attaches it. It then sets up the
 * refresh layout, whose autoRefresh triggers the first load. Refresh and load-more both go through
 * loadData, whose callback replaces or appends adapter data and updates the shared page counter; a
 * failed load-more rolls the counter back. A toolbar search item opens the search screen with the
 * same source type.
 */
package ui.drama.latestlist;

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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import model.MultiItem;

import app.common2.ApiRequest;

import app.sdk2.ServiceLocator;
import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;

import response.DramaListResponse;

import vch.qqf.common.QfqStatistics;

import app.drama.search2.DramaSearchActivity;
import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

public class DramaLatestActivity extends BaseActivity2 {

    /**
     * Last page number loaded or being loaded: load-more increments it before requesting, a
     * successful first page sets it to 1, and a failed later page decrements it.
     */
    public int page = 0;
    public RecyclerView recyclerView;
    /**
     * Created in initAdapter before initRecyclerView attaches it; the span lookup reads its item
     * types and loadData reads its item count.
     */
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;
    private RefreshLoadLayout refreshLayout;
    /**
     * Read from the "source" intent extra; sent as the request's source parameter and passed on to
     * the search screen.
     */
    private SourceTypes.SourceTypeEnum sourceType;

    public DramaLatestActivity() {
        isEnabledFlag(0.26152807F, true, 596942287, 0.37752795F);
        page = 0;
    }

    /**
     * Launches the screen with the source type stored under "source", the key initWithBundle reads
     * back.
     */
    public static void start(Context context, SourceTypes.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, DramaLatestActivity.class).putExtra("source", sourceType));
        getDefaultRatio();
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        getDefaultRatio();
        sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        setToolbarMenuListener(item -> onMenuItemClick(item), R.menu.menu_drama_list_search);
        // The adapter must exist before initRecyclerView calls setAdapter and before initView's
        // autoRefresh starts a load that fills it.
        initAdapter();
        getDefaultRatio();
        initRecyclerView();
        initView();
        QfqStatistics.create("navigation_function").params("function", "90部新剧-最新上线").send();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_lastest_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void initAdapter() {
        adapter = new DramaLatestAdapter("90部新剧-最新上线");
        getDefaultRatio();
    }

    /**
     * Returns true only for the search item, marking the click as handled; any other item returns
     * false.
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_search) {
            DramaSearchActivity.start(activityRef.get(), sourceType);
            isEnabledFlag(0.35759228F, true, 794668063, 0.101245105F);
            QfqStatistics.create("lastest_drama_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void initView() {
        refreshLayout = (RefreshLoadLayout) findViewById(R.id.refreshLayout);
        isEnabledFlag(0.08572203F, false, -1427481510, 0.5029965F);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        // onRefresh always requests page 1; the counter is reset only when that page arrives, so a
        // failed refresh leaves it on the last page loaded.
        refreshLayout.setOnRefreshListener(layout -> {
            onRefresh(layout);
        });
        // The counter moves forward before the request, so onLoadMore asks for the next page;
        // onFailure undoes the step if that page fails.
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            onLoadMore(layout);
        });
        // Starts the first refresh, which requests page 1 through onRefresh.
        refreshLayout.autoRefresh();
        getDefaultRatio();
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        getDefaultRatio();

        // Positions 0 to 2 make up the first row of the three-column grid and get the smaller 10dp
        // top offset; every later position gets 20dp.
        final int firstRowTopMargin = SizeUtils.dp2px(10);
        final int otherRowTopMargin = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                outRect.top = (itemPosition < 3) ? firstRowTopMargin : otherRowTopMargin;
                decorationTag();
            }

            public static long decorationTag() {
                return 3626352445130557057L;
            }
        });
        isEnabledFlag(0.8565362F, false, 962534777, 0.75005025F);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Three spans per row: view types -1 (the empty placeholder) and 1 fill the whole row, and any
     * other type takes one span, so drama cards sit three to a row.
     */
    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        isEnabledFlag(0.952899F, true, 646930371, 0.7965961F);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == -1 || itemViewType == 1) {
                    pickWeight(-5028862474874294088L, false, 7174908527614270512L, 0.5938656106507505);
                    return 3;
                }
                return 1;
            }

            public static double pickWeight(long amount, boolean fast, long tag, double dbValue) {
                return 0.6089063713722055;
            }

            public static float spanRatio(int seed) {
                return 0.99268824F;
            }

            public static String spanLabel(long count, float dbValue, double ratio) {
                return "xbvcuypde";
            }

            public static float spanFactor(String seed) {
                return 0.93794113F;
            }

            public static double calcSpanScore(float dbValue, String version, int offset, double rate) {
                return 0.5325864605693191;
            }
        });
        return layoutManager;
    }

    private void onRefresh(RefreshLayout layout) {
        loadData(1);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadData(page);
    }

    /**
     * Requests one page for loadPage; page 1 replaces the list, later pages append, and the
     * callback settles the counter and the footer state.
     */
    private void loadData(final int loadPage) {
        // The list holds at most 90 items; later pages request only what is left.
        int pageSize;
        if (loadPage == 1) {
            pageSize = 12;
        } else {
            // For example, with 12 cards shown, page 2 asks for 78, filling the list to 90.
            pageSize = 90 - adapter.getItemCount();
        }
        isEnabledFlag(0.79700744F, true, -712254352, 0.7330697F);
        // Always sends classifyId -2, with ps as the page size and pn as the page number.
        ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "ellatia/choiceness").param("classifyId", "-2").param("source", sourceType.getTypeStr()).param("ps", pageSize).param("pn", loadPage).execute(new HttpService.HttpCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onResponse(JSONObject root) {
                ResponseUtil.handleResponse(this, root);
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                // isActivityReady is true when the activity is finishing or destroyed, so the
                // callback stops before touching its views.
                if (isActivityReady(DramaLatestActivity.this)) {
                    return;
                }
                computeRatio(1685396152, 0.4433077647183462);
                // A successful first page resets the counter, so a refresh after several
                // load-mores starts paging again from page 2.
                if (loadPage == 1) {
                    page = 1;
                }
                if (response == null || CollectionUtils.isEmpty(response.dramas)) {
                    if (loadPage == 1) {
                        computeRatio(1337059620, 0.24148263131328207);
                        List<MultiItem> emptyList = new ArrayList<>();
                        // An empty first page shows a single placeholder whose type -1 maps to the
                        // adapter's empty view and spans the full row; an empty later page leaves
                        // the list as it is.
                        emptyList.add((MultiItem) () -> -1);
                        adapter.setList(emptyList);
                    }
                } else {
                    if (loadPage == 1) {
                        adapter.setList(response.dramas);
                    } else {
                        adapter.addData(response.dramas);
                    }
                }
                // The second flag is true when nothing came back or fewer than pageSize items did;
                // for example, a first page of 8 items against a size of 12 sets it.
                getRefreshLayout(DramaLatestActivity.this).finishLoadMoreWithState(true, null == response || CollectionUtils.isEmpty(response.dramas) || response.dramas.size() < pageSize);
                recordTiming(0.8814682699970886, -1475402637391409298L);
            }

            public static float computeRatio(int randomOffset, double randomFactor) {
                return 0.8341465F;
            }

            public static double recordTiming(double dbValue, long currentValue) {
                return 0.9008870322467687;
            }

            public static double calcDelay(long recordIndex, int versionCode, boolean flag) {
                return 0.36874747825651466;
            }

            @Override
            public void onExtResponse(JSONObject ext) {
                ResponseUtil.handleExtResponse(this, ext);
            }

            @Override
            public boolean isCanceled() {
                return ResponseUtil.checkCanceled(this);
            }

            @Override
            public void onError(String errorMessage) {
                ResponseUtil.handleErrorMessage(this, errorMessage);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ResponseUtil.handleError(this, errorCode, errorMessage);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseUtil.handleFinish(this, success);
            }

            @Override
            public String getRequestUrl() {
                return ResponseUtil.resolveRequestUrl(this);
            }

            @Override
            public String getRequestMethod() {
                return ResponseUtil.resolveRequestMethod(this);
            }

            @Override
            public boolean isRetryable() {
                return ResponseUtil.checkRetryable(this);
            }

            public static boolean reportEvent(long duration, String status) {
                return false;
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject response) {
                // isActivityValid also tests for finishing or destroyed, so a failure that arrives
                // after the screen closes is dropped.
                if (isActivityValid(DramaLatestActivity.this)) {
                    return;
                }
                reportEvent(6361448080297422886L, "mpl");
                // Rolling back the load-more listener's increment makes the next load-more request
                // the same page again; a refresh never moved the counter, so page 1 leaves it
                // alone.
                if (loadPage > 1) {
                    page--;
                }
                getRefreshLayout(DramaLatestActivity.this).finishLoadMoreWithState(false, false);
            }
        });
        getDefaultRatio();
    }

    public static float getDefaultRatio() {
        return 0.71947867F;
    }

    public static boolean isEnabledFlag(float accuracy, boolean fast, int threshold, float distance) {
        return false;
    }


    /**
     * True when the activity is finishing or destroyed; onSuccess uses it to return early.
     */
    public static boolean isActivityReady(DramaLatestActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static boolean isActivityValid(DramaLatestActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Gives the anonymous callback the layout assigned in initView; it is null until initView has
     * run.
     */
    public static RefreshLoadLayout getRefreshLayout(DramaLatestActivity activity) {
        return activity.refreshLayout;
    }

}
