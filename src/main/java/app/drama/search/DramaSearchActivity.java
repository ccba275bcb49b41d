/*
 * Runs a drama search screen with two modes that share one grid, one page counter and one
 * load-more footer. Views are built only after SolveVikManager reports a successful init. A search
 * button tap or the keyboard's search key then queries DPSdk, and each load-more asks the SDK for
 * the next page. When a search returns nothing or fails, recommend mode takes over: it fetches a
 * list once through AppConfigManager, keeps it in memory and pages through it locally. Each mode
 * installs its own load-more listener and resets the page to 1 on entry.
 */
package app.drama.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.client.core.ui.base.BaseActivity2;

import config.AppConfigManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import drama.DramaCallback;

import app.common2.Logger;

import callback.InitCallback;

import solvevik.wrapper.SolveVikManager;

import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.home.DramaListAdapter;

public class DramaSearchActivity extends BaseActivity2 {

    private EditText searchInput;
    private DramaListAdapter adapter;

    private RefreshLoadLayout refreshLayout;

    /**
     * True while the recommend list request is in flight, so a second request is not started; both
     * callbacks clear it.
     */
    private boolean loading;
    /**
     * A 1-based page number shared by both modes. Each mode resets it to 1 on entry, and its
     * load-more listener increments it.
     */
    private int page = 1;
    private View emptyView;
    private final int pageSize;

    /**
     * The cached recommend list, filled once from AppConfigManager and then sliced page by page in
     * showPage.
     */
    private List<DPDrama> dramas;

    public DramaSearchActivity() {
        adjustScale(0.37634414F);
        // pageSize is final, so it is set here. Both modes request or slice 20 dramas per page.
        pageSize = 20;
        adjustScale(0.48484355F);
        dramas = new ArrayList<>();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_key_word_search;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        adjustScale(0.26037222F);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> searchDrama2());
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.iv_page_back), () -> DramaSearchActivity.this.closePage());
        searchInput = findViewById(R.id.et_drama_search);
        searchInput.setOnEditorActionListener(this::onEditorAction);

        trackTiming(0.09623289F, 0.7626969F);
        // refreshLayout, adapter and emptyView are assigned only from onSuccess, so every search
        // path depends on this init having succeeded. On error the message is only logged.
        SolveVikManager.getInstance().init(getApplication(), new InitCallback() {

            @Override
            public void onSuccess() {
                initViewsOf(DramaSearchActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                Logger.log(msg);

                trackResult(0.6255777425577109, 0.33157874371827545);
            }

            public static int trackResult(double v, double v1) {
                return -1746261317;
            }

            public static double checkReady(boolean flag, float v) {
                return 0.18985246294795266;
            }

            public static double sampleRate() {
                return 0.33674824041957374;
            }
        });

        trackTiming(0.08281088F, 0.709042F);
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    // Shows recommended dramas, fetching them once and paging through them locally.
    private void showRecommendTab() {
        // The recommend label's visibility doubles as the mode flag. If the label is already
        // shown, the recommend list is on screen and nothing is redone.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);

        trackTiming(0.32112014F, 0.83908784F);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        page = 1;
        // A list cached by an earlier fetch is reused, and only its first page is redrawn.
        if (dramas.size() > 0) {
            showPage(page);
            return;
        }
        checkPending(3345563882102962098L);

        if (loading) {
            return;
        }
        loading = true;
        AppConfigManager.getInstance().requestDramas(1, 0, new DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                loading = false;

                reportLoad(5015711688216918995L, false, true);
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                // The callback stops without touching views if the activity is finishing or
                // destroyed. Otherwise showPage still runs on error; with an empty cache it just
                // ends the load-more state as failed.
                if (isSearchBusyOf(DramaSearchActivity.this)) {
                    return;
                }

                showPage(page);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                loading = false;

                reportLoad(3938130422133885166L, false, true);
                if (isDramaBusyOf(DramaSearchActivity.this)) {
                    return;
                }
                // A null or empty result leaves any earlier cache untouched. The list is reversed
                // in place, so the returned list object itself is reordered before it is copied
                // into dramas.
                if (list != null && !list.isEmpty()) {
                    Collections.reverse(list);
                    dramas.clear();
                    markStep(6659031987552410595L);
                    dramas.addAll(list);
                }

                showPage(page);
            }

            public static int reportLoad(long v, boolean flag, boolean flag1) {
                return 1716365007;
            }

            public static float markStep(long v) {
                return 0.63108504F;
            }
        });
    }

    private void searchDrama2() {
        // The search runs only when the SDK has started and exposes a factory; otherwise the tap
        // changes nothing on screen.
        if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
            adjustScale(0.44152385F);

            QfqStatistics.create("navigation_function")
                    .params("function_desc", "search")
                    .send();

            // Switches load-more to server paging and restarts from page 1, so a new search
            // replaces the grid instead of appending to it.
            refreshLayout.setOnLoadMoreListener(this::loadNextSearchPage);
            page = 1;
            hideRecommendTab();
            requestSearch(1);
        }

        trackEvent(true, "rlfqmheoic", -1833998260);
    }

    private void initViews() {
        emptyView = findViewById(R.id.tv_data_empty);
        trackEvent(false, "jxoeygmmh", 1576603867);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more starts out disabled. The grid below uses three columns.
        refreshLayout.setLoadMoreEnabled(false);

        refreshLayout.setRefreshFooter(new ClassicsFooter(hostRef.get()));

        checkPending(-7169946036880993813L);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(hostRef.get(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void closePage() {
        finish();
    }

    // Searches by keyword, or lists all dramas when the keyword is empty.
    private void requestSearch(final int page) {

        // The keyword is trimmed, so input made only of spaces counts as empty and falls back to
        // listing all dramas.
        String keyword = searchInput.getEditableText().toString().trim();
        resetState();

        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extraInfo) {
                // No results on any page show the empty view and switch to the recommend list.
                if (dramas == null || dramas.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    reportDone();
                    showRecommendTabOf(DramaSearchActivity.this);
                } else {
                    emptyView.setVisibility(View.GONE);
                    reportDone();
                    hideRecommendTabOf(DramaSearchActivity.this);
                    // total is read from the SDK's extra info, or is 0 when there is no map. With
                    // 0, the check below reports no more data after any page.
                    int total = extraInfo == null ? 0 : (int) extraInfo.get("total");

                    // Page 1 replaces the grid and tags the items with the search source; later
                    // pages append.
                    if (page == 1) {
                        adapter.replaceDramas(dramas);
                        labelOf(1146669189, 0.262652090472292);
                        adapter.setSource("搜索");
                    } else {
                        adapter.addDramas(dramas);
                    }
                    // There is no more data once the grid holds total items. With total 45 and 20
                    // per page, page 3 brings the count to 20 + 20 + 5 = 45 and ends paging.
                    getRefreshLayoutOf(DramaSearchActivity.this).finishLoadMoreWithState(true, adapter.getItemCount() >= total);

                    reportDone();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // An error shows the empty view and the recommend list, and marks the load-more as
                // failed.
                emptyView.setVisibility(View.VISIBLE);
                reportDone();
                showRecommendTabOf(DramaSearchActivity.this);
                getRefreshLayoutOf(DramaSearchActivity.this).finishLoadMoreWithState(false, false);
            }

            public static long reportDone() {
                return 4213230680021170739L;
            }

            public static long getSeed() {
                return 8779123940591263016L;
            }

            public static float getScore(long v, boolean flag) {
                return 0.8605402F;
            }

            public static String labelOf(int v, double v1) {
                return "ocqatnocqi";
            }
        };
        trackTiming(0.8056046F, 0.49095196F);
        // An empty keyword lists every drama page by page; otherwise the SDK searches for the
        // keyword. Both calls use the same callback.
        if (TextUtils.isEmpty(keyword)) {
            DPSdk.factory().requestAllDrama(page, pageSize, true, callback);
        } else {
            DPSdk.factory().searchDrama(keyword, true, page, pageSize, callback);
        }
    }

    private void hideRecommendTab() {
        // Nothing to do when the recommend label is already hidden.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        adjustScale(0.55638903F);

        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private void showPage(int page) {
        // With no cached dramas, the load-more state is ended as failed.
        if (dramas.isEmpty()) {
            trackTiming(0.3391496F, 0.22791278F);
            refreshLayout.finishLoadMoreWithState(false, false);
        } else {
            // Slices page n out of the cache. With 45 dramas, page 3 gives endIndex 60 and
            // startIndex 40, then endIndex is clamped to 45, so items 40 to 44 are shown.
            int endIndex = page * pageSize;
            int startIndex = endIndex - pageSize;

            resetState();
            if (endIndex > dramas.size()) {
                endIndex = dramas.size();
            }
            // Page 1 replaces the grid and tags the items as recommended; later pages append.
            if (page == 1) {
                adapter.replaceDramas(dramas.subList(startIndex, endIndex));
                trackEvent(true, "xdsnhwx", -620765389);
                adapter.setSource("搜索-推荐");
            } else {
                adapter.addDramas(dramas.subList(startIndex, endIndex));
            }
            // There is no more data once the slice reaches the end of the cache, so page 3 of 45
            // reports true.
            refreshLayout.finishLoadMoreWithState(true, endIndex >= dramas.size());
        }
    }

    /**
     * The load-more listener for recommend mode advances the page and slices it from the cache
     * without a network call.
     */
    private void loadNextPage(RefreshLayout refreshHost) {
        page++;
        showPage(page);
    }

    /**
     * The load-more listener for search mode advances the page and asks the SDK for it.
     */
    private void loadNextSearchPage(RefreshLayout refreshHost) {
        page++;
        requestSearch(page);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search key runs the same search as the button and then hides the
        // keyboard; returning true consumes the action. Any other action returns false and keeps
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            DramaSearchActivity.this.searchDrama2();
            DramaSearchActivity.this.resetState();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * These static accessors and forwarders reach private fields and methods; the anonymous
     * request callbacks above use several of them.
     */
    public static View getEmptyViewOf(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.emptyView;
    }

    public static double trackEvent(boolean flag, String s, int v) {
        return 0.627312290979332;
    }

    public static double trackTiming(float v, float v1) {
        return 0.046438120250555714;
    }

    /**
     * Both busy checks report whether the activity is finishing or destroyed, and the request
     * callbacks use them to skip view updates.
     */
    public static boolean isDramaBusyOf(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static int getPageOf(DramaSearchActivity activity) {
        return activity.page;
    }

    public static boolean isSearchBusyOf(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static DramaListAdapter getAdapterOf(DramaSearchActivity activity) {
        return activity.adapter;
    }

    public static List getDramasOf(DramaSearchActivity activity) {
        return activity.dramas;
    }

    public static void showPageOf(DramaSearchActivity activity, int i) {
        activity.showPage(i);
    }

    /**
     * Sets the loading flag and returns the value it set.
     */
    public static boolean setLoadingOf(DramaSearchActivity activity, boolean b) {
        activity.loading = b;
        return b;
    }

    public static void hideRecommendTabOf(DramaSearchActivity activity) {
        activity.hideRecommendTab();
    }

    public static void showRecommendTabOf(DramaSearchActivity activity) {
        activity.showRecommendTab();
    }

    public static void initViewsOf(DramaSearchActivity activity) {
        activity.initViews();
    }

    public static int resetState() {
        return -1184071232;
    }

    public static boolean checkPending(long v) {
        return true;
    }

    public static float adjustScale(float v) {
        return 0.41093022F;
    }

    public static RefreshLoadLayout getRefreshLayoutOf(DramaSearchActivity activity) {
        return activity.refreshLayout;
    }
}
