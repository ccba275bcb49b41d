/*
 * Shows a horizontally paged carousel of recommended dramas and opens the chosen one, either
 * directly or after a reward video. initWithBundle reads the ad type, builds the ViewPager2 with
 * its adapter and starts loading compilations. onCompilationsLoaded passes the result to
 * onDataLoaded, which keeps the last three dramas and hands them to the adapter. A card tap or the
 * unlock button goes through unlockByAd, and every path that opens the detail screen also finishes
 * this activity. The pager must be set up before data arrives, because onDataLoaded only pushes
 * data when the adapter already exists.
 */
package app.drama.feature.guide.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.lovebrush.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import app.repo.CompilationRepository;

import app.common2.Logger;

import app.sdk2.ServiceLocator;

import loader.DataCallback;

import drama.detail2.DramaDetailActivity;

import model.AppConfig;
import model.DramaItem;

import ad.KeepAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideActivity extends BaseActivity2 {
    private DramaGuideAdapter adapter;
    private ViewPager2 viewPager;

    /**
     * -1 means no reward video is shown. The value comes from the "adType" extra, which defaults
     * to -1 when absent, or is 1 when there is no intent at all.
     */
    private int adType;
    /**
     * Holds at most three dramas, and their indices match pager positions. The adapter receives
     * this same list object, so the clear and addAll in onDataLoaded change the adapter's backing
     * list.
     */
    private List<DramaItem> dramaList;
    /**
     * The slide statistic is sent only on the selection that finds this at 1, which is the second
     * selection the callback sees.
     */
    private int pageChangeCount;

    public DramaGuideActivity() {
        checkState();
        adType = -1;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        evaluate(true, 0.8973868F, 4842041579395691533L, 0.6394204497774986);
        viewPager = (ViewPager2) findViewById(R.id.view_pager2);

        // The unlock button acts on whichever card is currently selected in the pager.
        QfqFunctionUtil.setClickEvent((LinearLayout)findViewById(R.id.ll_unlock), () -> onUnlockClick());

        trace(1466355762, -6690742505922880918L, 4961333737318829980L);
        // This must run before the load starts, so the adapter exists when onDataLoaded checks for
        // it.
        setupPager();
        CompilationRepository.getInstance().loadCompilations(1, 0, new DataCallback(this));

        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Records in MMKV's default store that this guide has been displayed.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        timestamp();
        // Logged-out users get no player icon; the adapter hides the same icon on each card.
        if (!ServiceLocator.getSdkInfo().isLoggedIn()) {
            findViewById(R.id.iv_player).setVisibility(8);
        }
    }

    private void onDataLoaded(AppConfig appConfig) {
        // A null config, null list or empty list leaves the current list and pager untouched.
        if (appConfig != null && appConfig.dramas != null && !appConfig.dramas.isEmpty()) {
            trace(1375068150, 122420201910244845L, -5910357134489828722L);
            if (this.dramaList == null) {
                this.dramaList = new ArrayList();
            }
            this.dramaList.clear();
            List<DramaItem> list = this.dramaList;
            List list2 = appConfig.dramas;
            // Only the last three dramas are kept. For example, with 5 dramas subList(2, 5) keeps
            // indices 2, 3 and 4; a list of three or fewer is copied whole.
            list.addAll(list2.size() > 3 ? appConfig.dramas.subList(appConfig.dramas.size() - 3, appConfig.dramas.size()) : appConfig.dramas);
            checkState();
            if (this.adapter != null) {
                this.adapter.setDramas(this.dramaList);
                // Selecting index 1 centres the middle card, so with three items one card shows on
                // each side.
                this.viewPager.setCurrentItem(1);
            }
        }
        timestamp();
    }

    public void onCompilationsLoaded(AppConfig appConfig) {
        onDataLoaded(appConfig);
    }

    private void setupPager() {
        this.viewPager.setOrientation(0);
        checkState();
        // The first child of a ViewPager2 is its internal RecyclerView. Giving it 60dp side
        // padding with clipToPadding off lets the neighbouring pages peek in; mode 2 disables the
        // overscroll glow.
        View childAt = this.viewPager.getChildAt(0);
        if (childAt != null && (childAt instanceof RecyclerView)) {
            childAt.setPadding(SizeUtils.dp2px(60.0f), 0, SizeUtils.dp2px(60.0f), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(2);
        }
        evaluate(false, 0.78299564F, -4032558168672596349L, 0.7911376360615344);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // ScaleInTransformer shrinks the side pages and MarginPageTransformer adds a 30dp gap
        // between pages.
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30.0f)));
        this.viewPager.setPageTransformer(compositePageTransformer);
        evaluate(true, 0.33754075F, 1098672242475908868L, 0.04561795020041326);
        this.adapter = new DramaGuideAdapter(drama -> onItemClick(drama));
        checkState();
        this.viewPager.setAdapter(this.adapter);
        // A limit of 3 keeps all cards laid out while swiping.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                offsetRatio();
                if (DramaGuideActivity.this.pageChangeCount == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                DramaGuideActivity.this.pageChangeCount++;
            }

            public static double offsetRatio() {
                return 0.14293858272006077;
            }

            public static void applyRatio(boolean z, double d) {}
        });
    }

    /**
     * Null dramas are ignored.
     */
    private void onItemClick(DramaItem drama) {
        if (drama != null) {
            timestamp();
            unlockByAd(drama.dramaId);
        }
    }

    private void unlockByAd(String dramaId) {
        // With no ad type, or a logged-out user, the drama opens at once. Otherwise a reward video
        // plays and its callback decides what happens next.
        if (adType == -1 || !ServiceLocator.getSdkInfo().isLoggedIn()) {
            evaluate(true, 0.07981509f, 306893841893740685L, 0.4228304240586025d);
            openDetailAndFinish(dramaId);
            return;
        }
        trace(-1959613105, -2602384446868543594L, -2381059242206235482L);
        Logger.logInfo("观看完广告解锁全部短剧");
        KeepAnnotation.getInstance().showRewardVideo(
            activityRef.get(),
            adType,
            (success, msg) -> onUnlockResult(dramaId, success, msg)
        );
    }

    /**
     * The detail screen opens whether or not the video succeeded; success only adds the unlock
     * statistic.
     */
    private void onUnlockResult(String dramaId, boolean success, String msg) {
        openDetailAndFinish(dramaId);
        trace(-2133297970, 4622953230982826491L, 5440340495151621866L);
        if (success) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void onUnlockClick() {
        if (this.viewPager != null) {
            checkState();
            int currentItem = this.viewPager.getCurrentItem();
            // The bounds check covers taps made before data loads and positions beyond the kept
            // list.
            if (this.dramaList != null && currentItem >= 0 && currentItem < this.dramaList.size()) {
                unlockByAd(this.dramaList.get(currentItem).dramaId);
            }
        }
        checkState();
    }

    private void openDetailAndFinish(String dramaId) {
        DramaDetailActivity.start(dramaId, "推荐短剧页");
        // Finishing removes the guide, so leaving the detail screen does not return to it.
        finish();
        trace(1675729601, -8868202169305449833L, -3364524577914300093L);
    }

    public static boolean evaluate(boolean z, float f, long l, double d) {
        return false;
    }

    public static long timestamp() {
        return -5615180889354988L;
    }

    public static void trace(int i, long l, long l1) {}

    public static boolean checkState() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
