/*
 * Builds a drama home screen for the content source a subclass returns from getSourceType: a
 * recommendation carousel, a rotating top-search box, server-loaded tabs on a ViewPager2, and
 * shortcuts to follow history, the hot list and the member-theater tab. onCreateView does all the
 * wiring in one pass; onFragmentVisible then refreshes the latest-history float and turns carousel
 * autoplay on or off with visibility. App bar scroll offsets are posted on the event bus only when
 * they change.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.lovebrush.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

import app.drama.client.player.model.SourceTypes;
import app.drama.follow.DramaHistoryActivity;
import app.drama.ranking.DramaHotPlayerActivity;
import app.drama.search2.DramaSearchActivity;
import app.drama.widget.BannerView;
import app.drama.widget.DramaHistoryFloatView;
import app.drama.widget.DramaTabLayout;
import app.drama.widget.TopSearchSwitcher;
import elsavia.wipk0.xaxr3.sivlol8.dramaupload.UploadMainActivity;
import bus.EventBusHelper;
import config.AppConfig;
import app.base.BaseFragment;
import app.common2.PrivacyChecker;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaHomeFragment extends BaseFragment {

    /**
     * Set at the start of onCreateView, before initTabs runs, so the tab loader gets this fragment
     * through a weak reference.
     */
    private WeakReference<BaseFragment> fragmentRef;
    private BannerView recommendTabs;
    private AppBarLayout appBar;
    /**
     * Last offset posted; it starts at 0, so an initial fully expanded offset of 0 is never
     * posted.
     */
    private int scrollOffset;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v3;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        fragmentRef = new WeakReference<>(this);
        recommendTabs = (BannerView) findViewById(R.id.view_pager_4_recommend);
        recommendTabs.requestCarousel(getSourceType());

        initSearch();
        initTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollow());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> openVipDrama());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNews());

        // Only channel code "10000" gets this toolbar gesture; OnMultiClickListener(10, 200L)
        // opens the upload screen after ten taps, each within 200 ms of the previous one.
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
        // Tests the inherited visible field after the super call, not the fVisible argument.
        if (visible) {
            ((DramaHistoryFloatView) findViewById(R.id.view_latest_drama_history)).showLatestHistory(getSourceType());
        }
        // recommendTabs is null until onCreateView has run, so this guard skips autoplay before
        // that.
        if (recommendTabs != null) {
            recommendTabs.setAutoPlay(visible);
        }
    }

    private void initTabs() {
        DramaTabLayout tabLayout = (DramaTabLayout) findViewById(R.id.tab_layout);
        tabLayout.loadTabsFromServer(fragmentRef.get(), (ViewPager2) findViewById(R.id.viewPager), getSourceType());
        appBar = (AppBarLayout) findViewById(R.id.app_bar_layout);
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Drops repeated offsets; for example a sequence 0, -12, -12, -30 posts only -12 and -30.
        if (scrollOffset == verticalOffset) {
            return;
        }

        scrollOffset = verticalOffset;
        EventBusHelper.getInstance().post(new AppConfig(verticalOffset));
    }

    private void initSearch() {
        TopSearchSwitcher tvHotSearch = (TopSearchSwitcher) findViewById(R.id.ts_search);
        tvHotSearch.loadTopSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(tvHotSearch, () -> openSearchResult(tvHotSearch));
    }

    private void openVipDrama() {
        // Switches the bottom tab by handing the "Member_Theater" key to BottomTabManager instead
        // of starting an activity.
        BottomTabManager.getInstance().putValue("Member_Theater");
    }

    private void openNews() {
        DramaHotPlayerActivity.launch(getActivity(), getSourceType());
    }

    private void openFollow() {
        // Opens history with the ALL source filter, passing the current source as a second
        // argument.
        DramaHistoryActivity.start(getActivity(), SourceTypes.SourceTypeEnum.ALL, getSourceType());
    }

    private void openSearchResult(TopSearchSwitcher tvHotSearch) {
        DramaSearchActivity.startWithItem(getActivity(), getSourceType(), tvHotSearch.getCurr());
    }

    public abstract SourceTypes.SourceTypeEnum getSourceType();
}
