/*
 * Builds the search landing screen: a keyword box with a search button, a three-column grid of
 * suggested keywords and a vertical list of labels. On creation it finds the views, wires input
 * handling and attaches both adapters. It then requests page 1 from ShowRepository with a null
 * keyword and fills the grid from the returned search keys and the list from the returned labels.
 * Enter and the button both trim the input and show a tip toast when it is empty. Otherwise they
 * hand the keyword to startSearch, which clears the box and opens SearchResultActivity with the
 * keyword as an extra.
 */
package app.dialer.callshow.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowRepository;

import app.call.SearchPage;

import filter.TextLengthFilter;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ui.decoration.GridColumnDecoration;
import ui.decoration.LinearSpacingDecoration;

public class SearchHomeFragment extends BaseFragment {

    private EditText searchInput;

    private TextView searchButton;

    private RecyclerView recommendView;

    private RecyclerView wordView;

    private RecommendWordAdapter wordAdapter;

    private DialerLabelAdapter recommendAdapter;

    private List<SearchPage.LabelListBean> labelList;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: the view fields are set before the listeners and adapters use them,
        // and both adapters exist before the request whose callback writes into them.
        initViews();
        bindListeners();
        setupRecyclerViews();
        loadRecommendData();
    }

    private void initViews() {
        recommendView = (RecyclerView) findViewById(R.id.rv_recommend);
        wordView = (RecyclerView) findViewById(R.id.rv_recommend_word);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(searchButton, () -> onSearchClick());

        // setFilters replaces any filters declared in the layout with a single TextLengthFilter
        // built from 20 and the context.
        searchInput.setFilters(new InputFilter[]{new TextLengthFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press of Enter, which sends a down and an up
                // event, starts at most one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String key = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(key)) {
                        startSearch(key);
                        // The key is consumed only when a search started; after the empty-input
                        // toast the method returns false, so the event keeps its default handling.
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }
                return false;
            }
        });
    }

    private void setupRecyclerViews() {
        // Spacing is given in dp and converted to pixels for each decoration: 9dp between the
        // three keyword columns here, 30dp between list rows below.
        wordView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordView.addItemDecoration(new GridColumnDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0F), 3, false));
        wordAdapter = new RecommendWordAdapter();
        wordView.setAdapter(wordAdapter);

        recommendView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recommendView.addItemDecoration(new LinearSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0F), 1, false));
        recommendAdapter = new DialerLabelAdapter();
        recommendView.setAdapter(recommendAdapter);
    }

    private void loadRecommendData() {
        ShowRepository.getInstance()
                .searchShows(
                        null,
                        1,
                        new ResultCallback<SearchPage>() {
                            @Override
                            public void onSuccess(SearchPage response) {
                                // A null response or a failure leaves both views as they were, and
                                // labels are pushed only when the list has at least one entry.
                                if (response != null) {
                                    wordAdapter.setWords(response.getSearchkeys());
                                    if (response.getLabellist() != null && response.getLabellist().size() > 0) {
                                        showLabels(response.getLabellist());
                                    }
                                }
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
    }


    /**
     * Hands the labels to recommendAdapter, and skips that step if the adapter has not been
     * created yet.
     */
    private void showLabels(List<SearchPage.LabelListBean> response) {
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        labelList.clear();
        if (recommendAdapter != null) {
            recommendAdapter.setLabels(response);
        }
    }

    private void onSearchClick() {
        String key = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(key)) {
            startSearch(key);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    public void startSearch(String searchKey) {
        // The box is cleared before leaving, so coming back shows an empty field; the keyword
        // travels under BUNDLE_SEARCH_KEY, the extra SearchResultActivity reads.
        searchInput.setText("");
        Intent intent = new Intent(getContext(), SearchResultActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", searchKey);
        startActivity(intent);
    }

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static SearchHomeFragment newInstance() {
        Bundle args = new Bundle();
        SearchHomeFragment fragment = new SearchHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
