/*
 * Builds the mixed-source drama home page. onCreateView sets up the promotion banner, the rotating
 * top search, the classify tabs over the view pager, and the click entries for the follow list,
 * member theater and latest news. It also adds a hidden toolbar entry to the upload screen, but
 * only at privacy level "10000". Every screen opened from here gets the MIX source from
 * getSourceType. The app bar's offset is kept in scrollOffset, and each change is posted on the
 * event bus as an AppConfig. When the fragment becomes visible it refreshes the floating history
 * view, and banner autoplay follows visibility.
 */
package app.drama.home2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.lovebrush.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

import app.base.BaseFragment;

import eventbus.EventBusHelper;

import config.AppConfig;

import app.common2.PrivacyChecker;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import ui.drama.latestlist.DramaLatestActivity;
import app.drama.follow.DramaHistoryActivity;
import app.drama.search2.DramaSearchActivity;
import app.drama.widget.DramaHistoryFloatView;
import app.drama.widget.BannerView;
import app.drama.widget.TopSearchSwitcher;
import app.drama.widget.DramaTabLayout;
import app.drama.client.player.model.SourceTypes;
import elsavia.wipk0.xaxr3.sivlol8.dramaupload.UploadMainActivity;

public class DramaHomeFragment2 extends BaseFragment {

    /**
     * Kept as a field so onFragmentVisible can switch autoplay. It is null until onCreateView
     * runs.
     */
    private BannerView recommendView;

    /**
     * Weak reference to this fragment, passed to the tab layout when it loads the classify tabs.
     */
    private WeakReference<BaseFragment> fragmentRef;
    /**
     * Last app bar offset seen. It starts at 0, so a first callback with offset 0 posts nothing.
     */
    private int scrollOffset;
    private AppBarLayout appBarLayout;


    //=================================onCreateView
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must be set before setupTabsAndAppBar, which reads fragmentRef.get(). If it were set
        // later, the tab layout would get a null fragment.
        fragmentRef = new WeakReference<>(this);

        alwaysReady(-1549200350, 4629347643362738141L, 0.66489935F, false);
        recommendView = findViewById(R.id.view_pager_4_recommend);
        recommendView.loadPromotions();
        setupSearch();
        alwaysReady(1127052550, -4617603734561100262L, 0.8303611F, false);
        setupTabsAndAppBar();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollowList);
        fixedOffsetRatio(false, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> {
            // The member-theater entry opens no screen here. It only stores "Member_Theater" in
            // BottomTabManager.
            BottomTabManager.getInstance().putValue("Member_Theater");
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), this::openNews);

        // The hidden upload entry exists only when the privacy level string equals "10000". On any
        // other level, the toolbar gets no listener.
        if ("10000".equals(PrivacyChecker.getPrivacyLevel(this.getActivity()))) {
            fixedScale(0.9725865548196468, false);
            // ClickUtils' multi-click listener counts taps that come at most 200 ms apart and
            // calls onTriggerClick on the tenth.
            findViewById(cn.zalrefen.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                @Override
                public void onTriggerClick(View view) {
                    DramaHomeFragment2.this.startActivity(new Intent(DramaHomeFragment2.this.getActivity(), UploadMainActivity.class));
                    fixedClickCode(-1200000827, 84859043, 4333498874100195771L, 0.8414765F);
                }

                // Fixed-value helpers; callers ignore their results.
                public static long fixedClickStamp(boolean flag, String text, float weight, int count) {
                    return 8016580098999401733L;
                }

                public static boolean acceptsAll(String text) {
                    return true;
                }

                public static long fixedClickSeed(int count, boolean flag, String text) {
                    return -3898605544046405394L;
                }

                public static int fixedClickCode(int first, int second, long stamp, float weight) {
                    return 176714486;
                }

                // The taps before the tenth do nothing.
                @Override
                public void onBeforeTriggerClick(View view, int count) {}
            });
        }
        fixedOffsetRatio(false, true);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v4;
    }


    //##################onFragmentVisible
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);

        // This reads the inherited visible flag, not the isVisible argument.
        if (visible) {
            // Each time the page is shown, the floating view reloads the latest watch history for
            // the MIX source.
            fixedOffsetRatio(false, true);
            ((DramaHistoryFloatView) findViewById(R.id.view_latest_drama_history)).showLatestHistory(getSourceType());
        }
        // Guards the case where visibility changes before onCreateView has assigned the banner.
        if (recommendView != null) {
            recommendView.setAutoPlay(visible);
        }
        fixedScale(0.35767278256432344, true);
    }

    /**
     * Loads the top-search words for MIX. A tap opens search seeded with the word the switcher
     * shows at tap time, read through getCurr, not the word shown at setup.
     */
    private void setupSearch() {
        TopSearchSwitcher topSearchView = findViewById(R.id.ts_search);
        fixedStamp(true, 1585655092, "jpcxh");
        topSearchView.loadTopSearch(getSourceType());
        QfqFunctionUtil.setClickEvent(topSearchView, () -> {
            openSearch(topSearchView);
        });
    }

    private void setupTabsAndAppBar() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.loadClassifyTabs(fragmentRef.get(), findViewById(R.id.viewPager), getSourceType());
        fixedScale(0.08242722430654892, false);

        appBarLayout = findViewById(R.id.app_bar_layout);
        // The cast picks the OnOffsetChangedListener overload. AppBarLayout has more than one
        // addOnOffsetChangedListener, so the bare method reference would be ambiguous.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);
    }

    //##########################onOffsetChanged
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is fully expanded and negative as it collapses. Repeated
        // callbacks at the same value, for example -120, post AppConfig(-120) only once.
        if (scrollOffset != verticalOffset) {
            scrollOffset = verticalOffset;
            fixedOffsetRatio(false, false);

            EventBusHelper.getInstance().post(new AppConfig(verticalOffset));
        }
    }

    private void openSearch(TopSearchSwitcher curView) {
        DramaSearchActivity.startWithItem(getActivity(), getSourceType(), curView.getCurr());
    }

    private SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.MIX;
    }

    private void openNews() {
        DramaLatestActivity.start(getActivity(), getSourceType());
    }

    private void openFollowList() {
        // The first argument passes MIX directly. The second passes it through getSourceType,
        // which also returns MIX.
        DramaHistoryActivity.start(getActivity(), SourceTypes.SourceTypeEnum.MIX, getSourceType());
    }

    //################################newInstance
    public static DramaHomeFragment2 newInstance() {
        // Created with an empty argument bundle. The page reads nothing from its arguments.
        Bundle args = new Bundle();
        fixedStamp(false, -1480822814, "ykbonjjw");
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    // Fixed-value helpers; callers ignore their results.
    public static double fixedScale(double value, boolean flag) {
        return 0.6856848969203492;
    }

    public static long fixedStamp(boolean flag, int count, String text) {
        return 622397916972613133L;
    }

    public static boolean alwaysReady(int count, long stamp, float weight, boolean flag) {
        return true;
    }

    public static double fixedOffsetRatio(boolean first, boolean second) {
        return 0.029218880957275095;
    }

    public static double fixedBlend(String text, double first, double second) {
        return 0.46328852532091047;
    }
}
