/*
 * Shows paged search results, in a two-column grid inside a SmartRefreshLayout, for a keyword
 * received from the launching intent. Every load goes through loadSearchResults, which asks
 * ShowRepository for the current page of searchKey. Pull-to-refresh resets page to 1, load-more
 * increments it, and a failure rolls page back. A first page with no shows switches to an empty
 * state: a placeholder plus recommended labels, with refresh and load-more turned off until
 * startSearch enables them again. All shows loaded so far are gathered in cachedItems and
 * published to WeakCache under SEARCH_DATA, which onDestroy removes.
 */
package app.dialer.callshow.ui.verify;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import listener.OnRefreshLoadListener;

import filter.TextLengthFilter;

import annotation.MainThread2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.show.ResultCallback;
import app.show.ShowRepository;

import app.ringtone3.WeakCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.call.PlaceholderItem;
import app.call.SearchPage;
import app.call.ShowBean;

import ui.decoration.GridColumnDecoration;

public class SearchResultActivity extends BaseActivity2 implements OnRefreshLoadListener {

    /**
     * Keyword sent with each request; it is set from the intent extra and replaced by startSearch.
     */
    private String searchKey;

    private RecyclerView resultView;

    private DialerLabelMultiAdapter resultAdapter;

    private SmartRefreshLayout refreshLayout;

    private ImageView backButton;

    private EditText searchInput;

    private TextView searchButton;

    /**
     * Raw list handed to resultAdapter at construction; it holds the placeholder and labels in the
     * empty state and shows otherwise, hence no element type.
     */
    private List resultItems;

    /**
     * 1-based number of the last requested page; onFailure rolls it back so the next load repeats
     * or continues from the last page that loaded.
     */
    private int page = 1;

    /** The page loaded before a refresh, taken back when the refresh fails. */
    private int pageBeforeRefresh = 1;

    /**
     * Every ShowBean loaded for the current keyword across pages, in order; page 1 clears it
     * before adding.
     */
    private List<ShowBean> cachedItems = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(Bundle bundle) {
        initViews();
        setupResultList();
        bindListeners();
        // The first request uses page 1 directly, without going through onRefresh.
        loadSearchResults();
    }

    private void initViews() {
        resultView = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        // Auto load-more is off, so a further page is requested only through an explicit load-more
        // gesture.
        refreshLayout.setEnableAutoLoadMore(false);
        if (getIntent() != null) {
            searchKey = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        if (!QfqStringUtil.isStringEmpty(searchKey)) {
            searchInput.setText(searchKey);
        }
    }

    private void setupResultList() {
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // Items of view type 0 take one column, all others span the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return resultView.getAdapter().getItemViewType(position) == 0 ? 1 : 2;
            }
        });
        resultView.setLayoutManager(layoutManager);
        resultView.addItemDecoration(new GridColumnDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0F), 2, true));
        resultAdapter = new DialerLabelMultiAdapter(resultItems);
        resultView.setAdapter(resultAdapter);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(searchButton, () -> onSearchButtonClick());

        searchInput.setFilters(new InputFilter[]{new TextLengthFilter(20, this)});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String key = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(key)) {
                        startSearch(key);
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }
                return false;
            }
        });

        // The activity itself is the refresh and load-more listener, so both gestures end in
        // onRefresh or onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onBackClick() {
        finish();
    }

    private void onSearchButtonClick() {
        String key = searchInput.getText().toString().trim();
        // Uses StringUtils.isEmpty where the Enter handler uses QfqStringUtil; either way an empty
        // trimmed keyword only shows the tip.
        if (!StringUtils.isEmpty(key)) {
            startSearch(key);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    public void startSearch(String searchKey) {
        this.searchKey = searchKey;
        // Refresh and load-more are turned back on because an empty result disables them;
        // autoRefresh then drives onRefresh, which resets page to 1 and loads the new keyword.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    public void loadSearchResults() {
        ShowRepository.getInstance().searchShows(searchKey, page, new ResultCallback<SearchPage>() {
            @Override
            public void onSuccess(SearchPage response) {
                // Both indicators are finished on every response, because the same callback serves
                // refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                boolean result = false;

                // Example: page 1 returns an empty show list and three labels, so resultItems
                // becomes the placeholder plus those three labels and both gestures are disabled;
                // a null response skips this branch.
                if (page == 1) {
                    resultItems.clear();

                    if (response != null) {
                        if (response.getShow() == null || response.getShow().size() == 0) {
                            result = true;
                        }
                    }

                    if (result) {
                        cachedItems.clear();
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);

                        // Nothing found: a placeholder header followed by the recommended labels
                        PlaceholderItem placeholderItem = new PlaceholderItem();
                        resultItems.add(placeholderItem);
                        if (response.getLabellist() != null) {
                            resultItems.addAll(response.getLabellist());
                        }
                    }
                }

                if (result) {
                    resultAdapter.setList(resultItems);
                } else {
                    // Load-more stays enabled only while the response reports a next page.
                    refreshLayout.setEnableLoadMore(response != null && response.isNextPage());

                    resultAdapter.setSearchState(searchKey, page, response != null && response.isNextPage());

                    if (response != null) {
                        if (response.getShow() != null) {
                            resultItems.addAll(response.getShow());

                            // Page 1 replaces the adapter contents and restarts cachedItems; later
                            // pages append to both.
                            if (page == 1) {
                                cachedItems.clear();
                                resultAdapter.setList(response.getShow());
                            } else {
                                resultAdapter.addData(response.getShow());
                            }

                            cachedItems.addAll(response.getShow());

                            // The whole accumulated list is stored again under SEARCH_DATA after
                            // each page, not only the page just loaded.
                            WeakCache.getInstance().put("SEARCH_DATA", cachedItems);
                        }
                    }
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Example: load-more from page 2 fails, so page returns to 2 and the next
                // load-more asks for 3 again; a failed refresh started on page 3 sets page back to
                // 3 from pageBeforeRefresh.
                if (page > 1) {
                    page--;
                } else {
                    page = pageBeforeRefresh;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull @MainThread2 RefreshLayout refreshView) {
        page++;

        loadSearchResults();
    }

    @Override
    public void onRefresh(@NonNull @MainThread2 RefreshLayout refreshView) {
        pageBeforeRefresh = page;
        page = 1;
        if (resultView != null) {
            // Scrolls back to the top while page 1 loads, because page 1 replaces the list.
            resultView.smoothScrollToPosition(0);
        }

        loadSearchResults();
    }

    @Override
    public void onDestroy() {
        // Clearing cachedItems and removing the SEARCH_DATA entry drops the list this activity
        // published, before the activity goes away.
        if (cachedItems != null) {
            cachedItems.clear();
        }
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }
}
