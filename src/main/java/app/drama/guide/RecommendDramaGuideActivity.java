/*
 * A carousel guide with up to three dramas for the "recomvideoID" key, shown in a ViewPager2 where
 * the neighbouring pages peek in from the sides. Tapping a page or the unlock button opens the
 * selected drama's detail page, after a reward ad when an ad type is set and ads are enabled.
 * initWithBundle sets up the views and the pager, then starts the base-class load.
 * onDramaListReady then gives the list to the adapter. Display, a page change and verified unlocks
 * are reported as recommenddramas_function events, and an MMKV flag records that the guide was
 * shown.
 */
package app.drama.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.lovebrush.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.sdk2.ServiceLocator;

import ad.KeepAnnotation;

import app.common2.Logger;

import drama.detail2.DramaDetailActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RecommendDramaGuideActivity extends DramaGuideActivity {

    private final String TAG = RecommendDramaGuideActivity.class.getSimpleName();

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * Counts every page selection and is never reset.
     */
    private int swipeCount;
    /**
     * -1 means no reward ad is shown; set from the launch intent.
     */
    private int adType = -1;

    private void onUnlockClicked() {
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            // Guards against an empty list before loading, or a page index outside it.
            if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
                unlockDrama(dramas.get(currentItem).id);
            }
        }
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 设置内边距
        View child = viewPager.getChildAt(0);
        // ViewPager2's first child is its inner RecyclerView; 60dp side padding with clipToPadding
        // off lets neighbouring pages show.
        if (child != null && child instanceof RecyclerView) {
            // 设置RecyclerView的左右padding
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 添加页面转换动画
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        // Adds a 30dp gap between pages, on top of the scale effect.
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);

        // 创建适配器
        adapter = new DramaGuideAdapter(this::onDramaClicked);
        viewPager.setAdapter(adapter);

        // 设置预加载
        viewPager.setOffscreenPageLimit(3);

        // 添加页面滑动监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only the second onPageSelected call is reported; a programmatic jump such as
                // setCurrentItem in onDramaListReady can be that call.
                if (swipeCount == 1) {
                    QfqStatistics.create("recommenddramas_function")
                            .params("slither", "滑动")
                            .send();
                }
                swipeCount++;
            }
        });
    }

    private void onDramaClicked(DPDrama drama) {
        if (drama != null) {
            unlockDrama(drama.id);
        }
    }

    private void unlockDrama(long dramaId) {
        if (adType == -1 || !ServiceLocator.getSdkInfo().isAdEnabled()) {
            openDramaPage(dramaId);
            return;
        }
        Logger.log("观看完广告解锁全部短剧");
        // The drama id is captured so the result callback opens the drama chosen when the ad
        // started.
        KeepAnnotation.getInstance().showRewardAd(hostRef.get(), adType, (rewardVerify, rewardName)
                -> onUnlockAdResult(dramaId, rewardVerify, rewardName));
    }

    private void onUnlockAdResult(long dramaId, boolean rewardVerify, String rewardName) {
        // The drama opens whatever the reward result; only verified rewards are reported.
        openDramaPage(dramaId);
        if (rewardVerify) {
            QfqStatistics.create("recommenddramas_function")
                    .params("deblock", "有效视频,解锁成功")
                    .send();
        }
    }

    private void openDramaPage(long dramaId) {
        DramaDetailActivity2.startWithId(String.valueOf(dramaId), "推荐短剧页");
        finish();
    }

    @Override
    public void onDramaListReady() {
        // Does nothing for an empty list, leaving the pager with no pages.
        if (adapter != null && dramas != null && !dramas.isEmpty()) {
            adapter.setDramas(dramas);
            // With three dramas this starts on the middle one so both sides peek; ViewPager2
            // clamps the index, so a single drama stays on page 0.
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // Without an intent the ad type is 1; an intent lacking the extra gives -1, so no ad.
        adType = getIntent() == null
                ? 1
                : getIntent().getIntExtra("adType", -1);

        viewPager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClicked);
        // The pager and adapter must exist before loadConfig, since onDramaListReady skips the
        // update while adapter is null.
        setupViewPager();
        loadConfig();
        QfqStatistics.create("recommenddramas_function")
                .params("slither", "展示")
                .send();
        // Stored as 1 in the default MMKV store each time the guide opens.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        // Hides the screen-level play icon when ads are off; the adapter does the same for each
        // page's icon.
        if (!ServiceLocator.getSdkInfo().isAdEnabled()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getDramaCount() {
        // Three dramas, so a recommended list longer than three yields three distinct random
        // picks.
        return 3;
    }

    @Override
    public String getVideoIdKey() {
        return "recomvideoID";
    }
}
