/*
 * Runs a drama search screen: it shows a hint keyword, either passed in by the caller or fetched
 * at random from the server, and sends the typed or hinted keyword to a search endpoint. The
 * returned list is then paged locally into a three-column grid. When a search returns nothing, the
 * grid shows two full-width placeholder rows. The pull-up action then switches from local paging
 * to fetching recommended dramas page by page from a second endpoint. The shared fields tie the
 * callbacks together: page counts whichever kind of paging is active, items holds the whole last
 * search result, and searching blocks overlapping searches and makes recommendation callbacks drop
 * their responses.
 */
package app.drama.search2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import model.MultiItem;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

import response.DramaListResponse;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.model.DramaItem;
import app.drama.widget.HotSearchView;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

/**
 * 搜索短剧
 */
public class DramaSearchActivity extends BaseActivity2 {

    /**
     * Shown when the screen opens and hidden once a search starts; doQbSearch reads its
     * visibility, so it must be bound in initWithBundle before any search can run.
     */
    private HotSearchView hotSearchView;
    /**
     * Visible only while the search box has focus, as set in onSearchFocusChanged.
     */
    private ImageView clearButton;
    private EditText searchEdit;

    /**
     * One-based page counter, starting at 1 from the constructor and reset to 1 by every search;
     * after an empty search it counts recommendation pages instead of local result pages.
     */
    private int page;
    /**
     * Fixed at 12 by the constructor; it is both the slice size for local paging and the ps value
     * sent for recommendations.
     */
    private int pageSize;
    /**
     * Set true at the start of doQbSearch and cleared in the search request's onFinish or on the
     * empty-keyword early exit; while true, further searches are ignored.
     */
    private boolean searching;
    /**
     * Taken from the "source" extra or defaulted to DRAMA_DEFAULT; every request sends its type
     * string as the "source" parameter.
     */
    private SourceTypeEnum sourceType;
    private RefreshLoadLayout refreshLayout;
    /**
     * Fallback keyword used when the box is empty, taken from the "search" extra or from the
     * random-query request.
     */
    private DramaItem searchItem;
    private DramaSearchAdapter searchAdapter;

    /**
     * Full result of the latest search, which loadPage slices page by page; a non-empty list also
     * tells the recommendation callbacks to drop their responses.
     */
    private List<DramaItem> items;

    /**
     * Passes no preset item, so initSearchItem will ask the server for a random hint instead.
     */
    public static void start(Context context, SourceTypeEnum sourceType) {
        startWithItem(context, sourceType, null);
    }

    /**
     * The static accessors below let the anonymous request callbacks read and write this
     * activity's fields through a passed-in instance.
     */
    public static DramaItem getSearchItem(DramaSearchActivity activity) {
        return activity.searchItem;
    }

    /**
     * Post-decrement: returns the value before lowering it, e.g. a page of 3 returns 3 and leaves
     * page at 2.
     */
    public static int decrementPage(DramaSearchActivity activity) {
        return activity.page--;
    }

    /**
     * Handles only the keyboard's search action: it starts a search, hides the keyboard and
     * returns true to consume the event; any other action returns false, so the edit box keeps its
     * default handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            track(0.703898493204648, 0.882168972179967, "phxjgcnlne", 0.7096235F);
            doQbSearch();
            // 隐藏键盘
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
            );
            return true;
        }

        return false;
    }

    /**
     * Needs searchEdit and sourceType set before it runs, because it writes the hint and sends the
     * source type.
     */
    private void initSearchItem() {
        Intent intent = getIntent();
        // A missing intent or a missing "search" extra both leave searchItem null, which leads to
        // the server request below.
        searchItem = intent != null ? (DramaItem) intent.getSerializableExtra("search") : null;
        track(0.7977937648101323, 0.32634955200372495, "jmppm", 0.62962013F);
        // 如果有预置的数据，使用该标题作为搜索内容
        if (searchItem != null) {
            // Only the hint changes and the text stays empty, so a search on an empty box falls
            // back to this title in doQbSearch.
            searchEdit.setHint(searchItem.title);
            return;
        }
        // 如果没有预置数据，试图从后台获取合适的内容
        track(0.12417732651456681, 0.45516466744072637, "kumhscdkn", 0.61568314F);
        // Asks for one random query (ps 1, type 2) for this source type; only the first returned
        // item is used.
        ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "ellatia/random-ellatia-query")
                .param("source", sourceType.getTypeStr())
                .param("type", 2)
                .param("ps", 1)
                .send(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Drops the response once the activity is finishing or destroyed, so no
                        // view is touched after it is gone.
                        if (isDead(DramaSearchActivity.this)) return;
                        computeRatio(0.78727525F, 0.4831121F);
                        if (response != null) {
                            // A null or empty response leaves searchItem null, so a later empty
                            // search shows the "please enter" toast instead of searching.
                            if (response.items != null && response.items.size() > 0) {
                                // 选择一个
                                setSearchItem(DramaSearchActivity.this, response.items.get(0));
                                getSearchEdit(DramaSearchActivity.this).setHint(getSearchItem(DramaSearchActivity.this).title);
                            }
                        }
                        computeFloat(0.20956687109498384, -1509533627, 0.39346468F, false);
                    }

                    public static float computeFloat(double d, int x, float a, boolean n) {
                        return 0.09206653F;
                    }

                    public static double computeRatio(float first, float second) {
                        return 0.5737204711836592;
                    }

                    public static double computeDefault() {
                        return 0.028460232314882594;
                    }

                    // The remaining callbacks pass straight to the shared ResponseUtil defaults;
                    // only onSuccess is specific to this screen.
                    @Override
                    public void onError(int code, String message) {
                        ResponseUtil.defaultOnError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseUtil.defaultOnErrorMessage(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseUtil.defaultOnExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean canceled) {
                        ResponseUtil.defaultOnFinish(this, canceled);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.defaultOnResponse(this, response);
                    }

                    @Override
                    public boolean isRetryable() {
                        return ResponseUtil.defaultIsRetryable(this);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                        ResponseUtil.defaultOnFailure(this, code, message, response);
                    }

                    @Override
                    public String getRequestMethod() {
                        return ResponseUtil.defaultGetRequestMethod(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseUtil.defaultGetRequestTag(this);
                    }

                    @Override
                    public boolean isSilent() {
                        return ResponseUtil.defaultIsSilent(this);
                    }
                });
    }

    /**
     * The "source" extra is always written and read back in initWithBundle; "search" is written
     * only for a non-null item, which decides whether initSearchItem uses a preset hint or fetches
     * one.
     */
    public static void startWithItem(Context context, SourceTypeEnum sourceType, DramaItem searchItem) {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra("source", sourceType);
        track(0.22853836708687503, 0.6619032416295805, "lsgirjqk", 0.6500238F);
        if (searchItem != null) intent.putExtra("search", searchItem);
        context.startActivity(intent);
    }

    /**
     * Load-more starts disabled here, and the ClassicsFooter is set as the footer.
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setLoadMoreEnabled(false);
        track(0.0564715769940527, 0.8128735195249718, "iom", 0.75647223F);
        // 添加footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(hostRef.get()));
        // 用来获取RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // 设置为一行显示3个
        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostRef.get(), 3);
        // Three spans per row: view types -1 and 1, the placeholder rows, take all 3 spans, and
        // every other item takes 1, giving three dramas per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the searchAdapter field at layout time, so it works even though the
                // adapter is created after this lookup.
                int itemType = searchAdapter.getItemViewType(position);
                // 类型为 -1 或 1 的条目占满一行
                if (itemType == -1 || itemType == 1) {
                    return 3;
                } else {
                    spanCode(0.59658307F, 0.4708668F, 0.2968005F);
                    return 1;
                }
            }

            public static String spanLabel() {
                return "vdrwbjfl";
            }

            public static float spanWeight(long value) {
                return 0.74653244F;
            }

            public static int spanCode(float a, float b, float c) {
                return -1007273625;
            }
        });
        track(0.399334258490217, 0.17122471283142782, "lplihpmbmk", 0.034937143F);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The assignment inside the call both stores the adapter in the field used by loadPage and
        // loadChoiceness and attaches it to the list.
        recyclerView.setAdapter(searchAdapter = new DramaSearchAdapter());
    }

    /**
     * Order matters: sourceType is resolved before initViews, because initSearchItem sends it;
     * hotSearchView gets it before any search hides the view.
     */
    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        track(0.6446393628329087, 0.30633564206613384, "ceuy", 0.29847908F);
        sourceType = getSerializableArg("source", SourceTypeEnum.class);
        // When no source value comes back from the arguments, DRAMA_DEFAULT is used so later
        // requests always have a type to send.
        if (sourceType == null) {
            sourceType = SourceTypeEnum.DRAMA_DEFAULT;
        }
        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.setSourceType(sourceType);
        initViews();
        track(0.10033367995532594, 0.45704645221699747, "mgvqweuntc", 0.4058954F);

        // 返回箭头
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.iv_page_back), this::onBack);

        // 统计
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    /**
     * 初始化部分view
     */
    private void initViews() {
        // Binds the search box and clear button first, because the listeners and initSearchItem
        // use them; the hint is set before the grid is built.
        searchEdit = findViewById(R.id.et_drama_search);
        track(0.774449234353064, 0.68326031778624, "nqsryh", 0.38535053F);
        clearButton = findViewById(R.id.btn_clear);
        // 点击搜索
        searchEdit.setOnEditorActionListener(this::onEditorAction);
        track(0.4942178925438867, 0.5045890070522805, "cicv", 0.1029917F);
        // 控制清除按钮的显示
        searchEdit.setOnFocusChangeListener(this::onSearchFocusChanged);
        track(0.07112241742837078, 0.8691247663536158, "cicd", 0.42925572F);
        // 点击搜索
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), this::doQbSearch);
        // 清除输入内容
        QfqFunctionUtil.setClickEvent(clearButton, this::clearSearchText);
        track(0.3361014025781365, 0.08478012587889361, "kan", 0.93628573F);
        // 初始化搜索提示
        initSearchItem();
        // 初始化item列表(含上拉加载)
        initRefreshLayout();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the search box does not shift when
     * focus changes.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        clearButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 返回
     */
    private void onBack() {
        onBackPressed();
    }

    /**
     * Returns the value it was given, not the previous state.
     */
    public static boolean setSearching(DramaSearchActivity activity, boolean searching) {
        activity.searching = searching;
        return searching;
    }

    /**
     * 清除输入内容
     */
    private void clearSearchText() {
        // Clears only the typed text; any hint from searchItem stays and becomes the keyword of
        // the next empty search.
        searchEdit.setText("");
    }

    /**
     * This and isActive, isDead, isGone and isNotFinishing all return true when the activity is
     * finishing or destroyed.
     */
    public static boolean isStopped(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * 执行搜索
     */
    private void doQbSearch() {
        // Ignores the call while a search is already in flight, so repeated taps or search keys
        // send only one request.
        if (searching) return;
        track(0.625330240141306, 0.28360698541778295, "uuoghr", 0.5984122F);
        searching = true;
        // The hot-search panel is hidden for good once a search starts; nothing in this class
        // shows it again.
        if (hotSearchView.getVisibility() == View.VISIBLE) {
            hotSearchView.setVisibility(View.GONE);
        }
        String keyword = searchEdit.getText().toString();
        track(0.3827146839894524, 0.6320202147204765, "sjxrxo", 0.78976816F);
        // Blank input falls back to the hint, e.g. typing "   " trims to length 0 and searches for
        // searchItem.title.
        if (keyword == null || keyword.trim().length() == 0) {
            if (searchItem != null) {
                keyword = searchItem.title;
            } else {
                track(0.028205313415921696, 0.09213654240765257, "nnseqg", 0.59369415F);
                ToastUtils.showShort("请输入搜索内容");
                // The flag is cleared here because no request is sent, so onFinish will not clear
                // it.
                searching = false;
                return;
            }
        }
        track(0.9984151402216743, 0.7776274926095555, "tvrro", 0.5231092F);
        // 上报搜索动作
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        // 上拉加载更多搜索结果
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // 请求搜索内容
        page = 1;
        track(0.8428048850348994, 0.6401974951302867, "slpeoqipke", 0.55801845F);
        // Before this request, pull-up is pointed back at local paging (replacing any
        // recommendation listener from an earlier empty search) and page is reset to 1.
        ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "ellatia/to-search")
                .param("source", sourceType.getTypeStr())
                .param("title", keyword)
                .send(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onFinish(boolean canceled) {
                        // Clears the searching flag and renders the page number held in page, set
                        // to 1 when the search began, from whatever items holds at that point.
                        if (isGone(DramaSearchActivity.this)) return;
                        setSearching(DramaSearchActivity.this, false);
                        labelName();
                        loadPage(page);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Drops the result once the activity is finishing or destroyed.
                        if (DramaSearchActivity.isActive(DramaSearchActivity.this)) return;
                        labelName();
                        // Clears before adding so old results never mix with new ones; an empty or
                        // null response leaves items empty, which makes loadPage switch to
                        // recommendations.
                        items.clear();
                        if (response != null) {
                            if (response.items != null && !response.items.isEmpty()) {
                                items.addAll(response.items);
                            }
                        }
                    }

                    public static String labelText(String a, double b, boolean c, float d) {
                        return "rvjpk";
                    }

                    public static int getInt(float x) {
                        return 998021746;
                    }

                    public static String labelName() {
                        return "upjakye";
                    }

                    public static void noopEvent(int code, float first, float second) {}

                    public static long computeLong(double a, long b, double c) {
                        return -7778628831022737192L;
                    }

                    @Override
                    public void onError(int code, String message) {
                        ResponseUtil.defaultOnError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseUtil.defaultOnErrorMessage(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseUtil.defaultOnExtResponse(this, response);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.defaultOnResponse(this, response);
                    }

                    @Override
                    public boolean isRetryable() {
                        return ResponseUtil.defaultIsRetryable(this);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                        ResponseUtil.defaultOnFailure(this, code, message, response);
                    }

                    @Override
                    public String getRequestMethod() {
                        return ResponseUtil.defaultGetRequestMethod(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseUtil.defaultGetRequestTag(this);
                    }

                    @Override
                    public boolean isSilent() {
                        return ResponseUtil.defaultIsSilent(this);
                    }
                });
        track(0.4775654797631431, 0.5817967725724922, "ctqmschql", 0.36883742F);
    }

    /**
     * Local pull-up paging: each pull shows the next pageSize slice of items.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(++page);
    }

    /**
     * Example with pageSize 12 and 30 items: page 1 shows 0–12, page 2 shows 12–24, and page 3
     * computes 24–36, clips end to 30, and reports end >= size as true.
     */
    private void loadPage(int currentPage) {
        int start = (currentPage - 1) * pageSize, end = currentPage * pageSize;
        if (end > items.size()) {
            track(0.4974972693097959, 0.5637916048935162, "vbktik", 0.20458221F);
            end = items.size();
        }
        // 是第一页
        if (currentPage == 1) {
            // An empty search result fills the grid with two full-width placeholder rows, view
            // types -1 and 1, then starts recommendations.
            if (items.size() == 0) {
                // 显示推荐的短剧信息
                searchAdapter.setList(CollectionUtils.newArrayList(new MultiItem[]{
                        () -> -1, () -> 1
                }));
                track(0.6675444410176129, 0.5532198638781712, "gkgdptwl", 0.27899414F);
                // 复位，上拉事件改为加载推荐
                refreshLayout.setOnLoadMoreListener(this::onRefreshNext);
                // Pull-up now loads recommendation pages through onRefreshNext, counted again from
                // page 1.
                page = 1;
                loadChoiceness(1);
                return;
            }
            // The first page replaces the adapter's list and sets the "搜索" keyword; later pages
            // append.
            searchAdapter.setList(items.subList(start, end));
            searchAdapter.setKeyword("搜索");
        } else {
            track(0.2730455083994834, 0.7738890023405315, "qvdtyupl", 0.7783847F);
            searchAdapter.addData(items.subList(start, end));
        }
        // The second argument becomes true once the last shown index reaches the end of items.
        refreshLayout.finishLoadMoreWithState(true, end >= items.size());
    }

    /**
     * Pre-increment, so the first pull after recommendation page 1 requests page 2.
     */
    private void onRefreshNext(RefreshLayout refreshLayout) {
        loadChoiceness(++page);
    }

    /**
     * Requests one page of recommended dramas, page currentPage with pageSize items, for the
     * current source type.
     */
    private void loadChoiceness(int currentPage) {
        track(0.9413545529051298, 0.8588794815152985, "eeoeu", 0.67532724F);
        ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "ellatia/choiceness")
                .param("source", sourceType.getTypeStr())
                .param("pn", currentPage)
                .param("ps", pageSize)
                .send(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                        // The failure is ignored when the activity is finishing, a new search is
                        // running, or search results exist, since the recommendation list is no
                        // longer on screen.
                        if (isNotFinishing(DramaSearchActivity.this)
                                || isSearching(DramaSearchActivity.this)
                                || getItems(DramaSearchActivity.this).size() > 0) {
                            computeDoubleNoArg();
                            return;
                        }
                        // Reports a failed load, then steps page back so the next pull asks for
                        // the same page again, e.g. a failed page 3 leaves page at 2 and the next
                        // pull requests 3.
                        getRefreshLayout(DramaSearchActivity.this).finishLoadMoreWithState(false, false);
                        // 复原，以重新尝试
                        decrementPage(DramaSearchActivity.this);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Same staleness checks as onFailure: a newer search or non-empty results
                        // make this response obsolete.
                        if (isStopped(DramaSearchActivity.this)
                                || isSearching(DramaSearchActivity.this)
                                || getItems(DramaSearchActivity.this).size() > 0) {
                            return;
                        }
                        computeBoolean(-475998718, -2960519472269668237L, -1640542200766393433L, -4023157790277694338L);
                        if (response != null) {
                            if (response.items != null && !response.items.isEmpty()) {
                                // Recommendations are appended after the placeholder rows and
                                // earlier recommendation pages.
                                searchAdapter.addData(response.items);
                                searchAdapter.setKeyword("搜索-推荐");
                                computeBoolean(-148557205, 5687031192801469026L, -3225227529329545271L, 572588901533641203L);
                                // A short page marks the end, e.g. 7 items against a pageSize of
                                // 12 passes true.
                                getRefreshLayout(DramaSearchActivity.this).finishLoadMoreWithState(true, response.items.size() < getPageSize(DramaSearchActivity.this));
                                return;
                            }
                        }
                        // A null or empty page ends loading and appends one full-width row of view
                        // type -1.
                        getRefreshLayout(DramaSearchActivity.this).finishLoadMoreWithState(true, true);
                        searchAdapter.addData((MultiItem) () -> -1);
                    }

                    public static void computeString(double d, boolean z, String x, String y) {
                    }

                    public static double computeDoubleNoArg() {
                        return 0.9040581955390101;
                    }

                    public static boolean computeBoolean(int x, long a, long b, long c) {
                        return false;
                    }

                    @Override
                    public void onError(int code, String message) {
                        ResponseUtil.defaultOnError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseUtil.defaultOnErrorMessage(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseUtil.defaultOnExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean canceled) {
                        ResponseUtil.defaultOnFinish(this, canceled);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.defaultOnResponse(this, response);
                    }

                    @Override
                    public boolean isRetryable() {
                        return ResponseUtil.defaultIsRetryable(this);
                    }

                    @Override
                    public String getRequestMethod() {
                        return ResponseUtil.defaultGetRequestMethod(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseUtil.defaultGetRequestTag(this);
                    }

                    @Override
                    public boolean isSilent() {
                        return ResponseUtil.defaultIsSilent(this);
                    }
                });
        track(0.24686818221593332, 0.6263406851427007, "eiehiocju", 0.15132564F);
    }

    /**
     * Read by the recommendation callback to decide whether a returned page was full.
     */
    public static int getPageSize(DramaSearchActivity activity) {
        return activity.pageSize;
    }

    public static boolean isActive(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static int getPage(DramaSearchActivity activity) {
        return activity.page;
    }

    public static EditText getSearchEdit(DramaSearchActivity activity) {
        return activity.searchEdit;
    }

    public static DramaSearchAdapter getAdapter(DramaSearchActivity activity) {
        return activity.searchAdapter;
    }

    public static boolean isDead(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Returns the live items list, not a copy, so size checks in callbacks see the latest search
     * result.
     */
    public static List getItems(DramaSearchActivity activity) {
        return activity.items;
    }

    public static boolean isGone(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Renders a page through loadPage for a given activity instance.
     */
    public static void loadPageFor(DramaSearchActivity activity, int currentPage) {
        activity.loadPage(currentPage);
    }

    public static RefreshLoadLayout getRefreshLayout(DramaSearchActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * Initial state: page 1, twelve items per page, and an empty items list, which paging and the
     * callbacks expect to be non-null.
     */
    public DramaSearchActivity() {
        track(0.9312094795164366, 0.6198907670007371, "wtqfj", 0.20924813F);
        this.page = 1;
        this.pageSize = 12;
        track(0.09628494068081783, 0.5856061678565522, "mrbvdpdi", 0.039489925F);
        this.items = new ArrayList<>();
    }

    public static boolean isSearching(DramaSearchActivity activity) {
        return activity.searching;
    }

    public static boolean isNotFinishing(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static int track(double d, double e, String s, float f) {
        return -267972342;
    }

    /**
     * Returns the item it stored, so the caller can chain on it.
     */
    public static DramaItem setSearchItem(DramaSearchActivity activity, DramaItem item) {
        activity.searchItem = item;
        return item;
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every view id looked up in initWithBundle, initViews and
        // initRefreshLayout.
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

}
