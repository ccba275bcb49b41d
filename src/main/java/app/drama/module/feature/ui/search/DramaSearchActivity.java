/*
 * Lets the user search dramas by keyword, with either the search button or the keyboard's search
 * action, and shows the results in an AllDramaListView. Each search installs a fresh
 * DataBackListener and then calls search with the trimmed input. When the search reports an error
 * or returns no items, the empty message and a recommend label appear, the listener is removed,
 * and the same list view loads all dramas instead; a non-empty result hides both the empty message
 * and the label. The anonymous listener reaches the activity through static helpers that take the
 * activity as an argument.
 */
package app.drama.module.feature.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.drama.lovebrush.R;

import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import model.DramaItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.main.theater.widget.AllDramaListView;

public class DramaSearchActivity extends BaseActivity2 {
    /**
     * Assigned in initWithBundle and read by performSearch when the user searches.
     */
    private EditText searchInput;
    private AllDramaListView resultList;
    private View emptyView;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // 设置状态栏黑色字体
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> {
            performSearch();
        });

        traceEvent(-7687775704090984690L, 1878290878, 1386255750, -6994947435437147648L);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.iv_page_back), () -> {
            goBack();
        });

        searchInput = findViewById(R.id.et_drama_search);
        // Returns onSearchAction's result; true tells the editor that the action was handled.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });
        trackCount(0.5442812F, 1928132749181488940L, "qoglfnutgy");
        emptyView = findViewById(R.id.tv_data_empty);
        resultList = findViewById(R.id.view_drama_list);
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void goBack() {
        finish();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {

        // Only the keyboard's search action starts a search; any other action returns false and is
        // left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            trackToggle(601597183, 0.104326546F, -1943896953, 0.6269083F);
            performSearch();
            InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard through the window token of the focused view, so a view must have
            // focus when the search action fires.
            in.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        traceEvent(9007123435499852956L, 469503494, 78908268, 1605331044626380977L);
        return false;
    }

    private void performSearch() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        traceEvent(624704565536560412L, -744337720, 781335172, -2114732543866758500L);
        // The listener is replaced before every query, so callbacks are handled by the one set up
        // for the latest search.
        resultList.setOnDataBackListen(new AllDramaListView.DataBackListener() {
            @Override
            public void onError() {
                showEmptyOf(DramaSearchActivity.this);
            }

            @Override
            public void onDataBack(int allDramaCount, List<DramaItem> datas) {
                // A null or empty result is treated the same way as an error.
                if (datas == null || datas.isEmpty()) {
                    hashTag(3229781663249178329L, "jspwilswkl");
                    showEmptyOf(DramaSearchActivity.this);
                } else {
                    // Results are present: the empty text goes away and the recommend label is
                    // hidden if it was showing.
                    getEmptyView(DramaSearchActivity.this).setVisibility(View.GONE);
                    hideRecommendOf(DramaSearchActivity.this);
                    isValid();
                }
            }

            public static long getStamp() {
                return -6723870765435521838L;
            }

            public static boolean isValid() {
                return true;
            }

            public static int hashTag(long id, String category) {
                return 1822950942;
            }
        });
        traceEvent(-1066572326715087349L, -1105297516, -2081829438, 2185869938830111681L);
        // Trimmed, so leading and trailing spaces do not change the query; blank input is passed
        // on as an empty string.
        resultList.search(searchInput.getEditableText().toString().trim());
    }

    public static View getEmptyView(DramaSearchActivity activity) {
        return activity.emptyView;
    }

    public static void showEmptyOf(DramaSearchActivity activity) {
        activity.showEmptyView();
    }

    /**
     * Runs on an error or an empty result and switches the screen to the empty message plus the
     * recommended list.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        trackToggle(189463538, 0.03944969F, 347152876, 0.05251217F);
        showRecommend();
    }

    private void showRecommend() {
        // Shows the label only when it is hidden; loadAll runs every time because the search
        // replaced the list contents.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            trackToggle(-1578990236, 0.18873668F, -2071523092, 0.2729336F);
            findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        }
        // Detaches the search listener before the fallback load, so the empty handling is not
        // attached to the load of all dramas.
        resultList.setOnDataBackListen(null);
        // Fills the same list view with all dramas, replacing the empty search result.
        resultList.loadAll();
    }

    public static void hideRecommendOf(DramaSearchActivity activity) {
        activity.hideRecommend();
    }

    private void hideRecommend() {
        // Leaves the label alone when it is already hidden, so a normal result does nothing extra.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
        trackToggle(-1540158197, 0.06965262F, -1098906073, 0.7339847F);
    }

    public static String traceEvent(long traceId, int depth, int spanId, long parentId) {
        return "jerixe";
    }

    public static boolean trackToggle(int level, float weight, int size, float delta) {
        return true;
    }

    public static int trackCount(float ratio, long key, String label) {
        return -1341213470;
    }
}
