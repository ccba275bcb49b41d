/*
 * Builds a simpler drama home screen for the source a subclass returns from getSourceType: a
 * top-search box, a watch-history strip and server-loaded tabs on a ViewPager2, with no carousel
 * or app-bar events. onCreateView wires search, history and tabs in that order; onFragmentVisible
 * refreshes the latest-history float whenever the inherited visible flag is set.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.lovebrush.R;

import java.lang.ref.WeakReference;

import app.drama.client.player.model.SourceTypes;
import app.drama.follow.BingeWatchActivity;
import app.drama.search2.DramaSearchActivity;
import app.drama.widget.DramaHistoryFloatView;
import app.drama.ellatia.feature.widget.DramaHistoryView;
import app.drama.widget.DramaTabLayout;
import app.drama.widget.TopSearchSwitcher;
import elsavia.wipk0.xaxr3.sivlol8.dramaupload.UploadMainActivity;
import app.base.BaseFragment;
import app.common2.PrivacyChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaHomeV2Fragment extends BaseFragment {

    /**
     * Filled before initTabs runs so the tab loader receives this fragment through a weak
     * reference.
     */
    private WeakReference<BaseFragment> fragmentRef;
    private DramaHistoryView historyView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        fragmentRef = new WeakReference<>(this);
        initSearch();
        initHistory();
        initTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollow());
        // Channel "10000" only: ten taps, each within 200 ms of the last, open the upload screen.
        if ("10000".equals(PrivacyChecker.getChannelCode(getActivity()))) {
            findViewById(cn.zalrefen.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onBeforeTriggerClick(View view, int t) {
                }

                @Override
                public void onTriggerClick(View view) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean fVisible) {
        super.onFragmentVisible(fVisible);
        if (visible) {
            ((DramaHistoryFloatView) findViewById(R.id.view_latest_drama_history)).showLatestHistory(getSourceType());
        }
    }

    private void initTabs() {
        DramaTabLayout tabLayout = (DramaTabLayout) findViewById(R.id.tab_layout);
        tabLayout.loadTabsFromServer(fragmentRef.get(), (ViewPager2) findViewById(R.id.viewPager), getSourceType());
    }

    private void initSearch() {
        TopSearchSwitcher tvHotSearch = (TopSearchSwitcher) findViewById(R.id.ts_search);
        tvHotSearch.loadTopSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(tvHotSearch, () -> openSearchResult(tvHotSearch));
    }

    private void initHistory() {
        historyView = (DramaHistoryView) findViewById(R.id.view_history);
        // Posting delays refreshHistory until the view's message queue runs it, after onCreateView
        // has returned.
        historyView.post(() -> refreshHistory());
        // Ties the history view to the view lifecycle rather than the fragment's own lifecycle.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void openFollow() {
        // Follow opens the binge-watch screen here, unlike the other home variant, which opens
        // history.
        BingeWatchActivity.start(getActivity(), getSourceType());
    }

    private void openSearchResult(TopSearchSwitcher tvHotSearch) {
        DramaSearchActivity.startWithItem(getActivity(), getSourceType(), tvHotSearch.getCurr());
    }

    private void refreshHistory() {
        historyView.setSourceType(getSourceType());
    }

    public abstract SourceTypes.SourceTypeEnum getSourceType();
}
