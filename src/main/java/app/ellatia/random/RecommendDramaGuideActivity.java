/*
 * Shows up to five recommended dramas as a horizontally paged carousel on top of
 * RandomEllatiaActivity. The carousel is sized so the neighbouring posters peek in at both sides,
 * and the centre poster is scaled up. For the MIX source the request goes to the recommend-list
 * endpoint; other sources use the base request. onDataLoaded copies at most getPageSize() items
 * into dramas, refreshes the adapter and starts on the second poster. Tapping a poster, or the
 * unlock button while the current page is valid, hands that drama to goToEllatia. When ads are
 * skipped, play icons are hidden. The screen records that it was shown in MMKV and sends show and
 * unlock statistics under one event name.
 */
package app.ellatia.random;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

import app.round.view.RoundImageView;

import app.common2.ApiRequest;

import app.sdk2.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;

public class RecommendDramaGuideActivity extends RandomEllatiaActivity {
    /**
     * Stays null until the first non-empty load; until then the adapter reports zero items.
     */
    private List<DramaItem> dramas;

    private ViewPager2 viewPager;
    private RecyclerView.Adapter<PosterViewViewHolder> adapter;

    public static void start(Context ctx, int adType, SourceTypes.SourceTypeEnum source) {
        Intent intent = new Intent(ctx, RecommendDramaGuideActivity.class);
        getDummyOffset(1721271949, 2633503571165061141L, "vexdbpqi");
        ctx.startActivity(intent.putExtra("adType", adType).putExtra("source", source));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getPageSize() {
        // Caps the carousel at five posters; onDataLoaded trims longer results to this size.
        return 5;
    }

    @Override
    public String getFromPage() {
        return "推荐短剧页";
    }

    @Override
    public String getRequestUrl() {
        return "观看完广告解锁全部短剧";
    }

    @Override
    public int getRequestType() {
        return 1;
    }

    @Override
    public String getPageTitle() {
        return "recomvideoID";
    }

    @Override
    public ApiRequest buildRequest() {
        // Only the MIX source gets its own endpoint, with the source's type string passed as the
        // "source" parameter. Every other source falls back to the base class request.
        if (sourceType == SourceTypes.SourceTypeEnum.MIX) {
            getDummyOffset(-1788425606, -6087742759967726393L, "mtiu");
            return ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia2/recommend-list")
                    .addParam("source", sourceType.getTypeStr());
        }
        return super.buildRequest();
    }

    @Override
    public String getFunctionDesc() {
        return "recommenddrama";
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        super.initWithBundle(savedInstanceState);

        getDummyRatio(-5945941452439388707L, 0.07243422707667213, -401899743373069353L);
        initViewPager();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClicked);
        // When ads are skipped, the page-level play icon is hidden here, and each poster's icon is
        // hidden in onBindViewHolder.
        if (shouldSkipAd()) {
            getDummyScale(-3772944872478567864L, 0.5436245956692297, 0.30393195F, 0.18978071F);
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        // Stores 1 under this key in the default MMKV instance on every initialization, marking
        // that the recommend guide has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        getDummyScale(6096166136341188640L, 0.954062139096311, 0.057355642F, 0.6662559F);
        QfqStatistics.create(getFunctionName()).params("slither", "展示").send();
    }

    /**
     * Taps before loading finishes are ignored. After loading, the drama under the current page is
     * unlocked. If no list exists or the page index is past its end, the screen just finishes.
     */
    private void onUnlockClicked() {
        if (!loaded) {
            return;
        }
        getDummyOffset(-676245594, -2784063904757747233L, "iul");
        int pos = viewPager.getCurrentItem();
        if (dramas == null || pos >= dramas.size()) {
            finish();
        } else {
            goToEllatia(dramas.get(pos));
        }
        placeholder(0.5471153998664091);
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.view_pager2);
        getDummyOffset(-2035625860, -2788590050908382505L, "xjvtggm");
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 设置RecyclerView左右预留宽度，展示左右边的item
        final View recyclerView = viewPager.getChildAt(0);
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            getDummyScale(2024126779097790391L, 0.734599402060902, 0.13876337F, 0.6879721F);
            // The 60dp padding on each side narrows the visible page, so part of the previous and
            // next posters shows at the edges.
            recyclerView.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            // 设置滚动到左右两边item时，不被预留空间遮挡
            ((RecyclerView) recyclerView).setClipToPadding(false);
            // Turning off overscroll removes the edge glow that would otherwise appear in the
            // padded area.
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 设置PageTranformer.相当于item样式的调整
        // 设置item叠加页面变换
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        placeholder(0.08751800712997915);
        // Transformers run in the order added: the scaling first, then a 30dp gap between pages.
        pageTransformer.addTransformer(new ScaleInTransformer());
        pageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(pageTransformer);

        placeholder(0.4864602794703978);
        viewPager.setAdapter(adapter = new RecyclerView.Adapter<PosterViewViewHolder>() {
            @NonNull
            @Override
            public PosterViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PosterViewViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PosterViewViewHolder holder, int position) {
                // getItemCount returns 0 while dramas is null, so this lookup is only reached
                // after a load has filled the list.
                DramaItem drama = dramas.get(position);
                getDummyValue("wps", -1322474321);
                QfqImageUtil.load(holder.cover, drama.coverImgUrl);
                if (shouldSkipAd() && holder.player.getVisibility() == View.VISIBLE) {
                    holder.player.setVisibility(View.GONE);
                }
                // The VIP tag is set to visible or gone on every bind, so a recycled holder never
                // keeps the previous drama's tag.
                holder.itemView.findViewById(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);

                getDummyValue("rsgrrmvxog", -103414565);

                // 给每个海报item设置一个点击事件.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onPosterClick(drama));
            }

            public static double getDummyValue(String key, int value) {
                return 0.3397430230151549;
            }

            @Override
            public int getItemCount() {
                // Returning 0 for a null list keeps the pager empty and unbindable before data
                // arrives.
                return dramas == null ? 0 : dramas.size();
            }

            private void onPosterClick(DramaItem drama) {
                goToEllatia(drama);
            }
        });
        getDummyScale(3676005266648867005L, 0.6518594673871587, 0.50126415F, 0.23357636F);
    }

    @Override
    public void onEllatiaSelected(boolean success, String id, DramaItem dramaItem) {
        if (success) {
            placeholder(0.8964222510761903);
            QfqStatistics.create(getFunctionName()).params("deblock", "有效视频,解锁成功").send();
        }
        launchEllatia(dramaItem);
    }

    @Override
    public void onDataLoaded(List<DramaItem> dramaItems) {
        // A null or empty result ends the screen instead of showing an empty carousel.
        if (dramaItems == null || dramaItems.isEmpty()) {
            getDummyRatio(62240360349843525L, 0.8279241938420272, -3502599237088402435L);
            finish();
            return;
        }
        getDummyScale(-6183146332488774257L, 0.8001545137091381, 0.42087966F, 0.09285736F);
        // A fresh list replaces any earlier one. The items are copied out of the subList view, so
        // 8 results with page size 5 leave exactly the first 5 and no tie to the source list.
        dramas = new ArrayList<>();
        dramas.addAll(dramaItems.size() > getPageSize() ? dramaItems.subList(0, getPageSize()) : dramaItems);
        adapter.notifyDataSetChanged();
        // Starting at index 1 puts one poster on each side of the current one. ViewPager2 clamps
        // the index to the item count, so a single-item list stays on index 0.
        viewPager.setCurrentItem(1);
    }

    public static double getDummyRatio(long seed1, double seed2, long seed3) {
        return 0.29250021050365715;
    }

    public static void placeholder(double seed) {
    }

    public static double getDummyOffset(int index, long seed, String data) {
        return 0.21097358879950334;
    }

    public static float getDummyScale(long seed, double ratio, float base, float variance) {
        return 0.09373307F;
    }

    /**
     * Looks up the cover and play-icon views once per holder, so binds reuse them instead of
     * searching the layout each time.
     */
    public class PosterViewViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView cover;
        public ImageView player;

        public PosterViewViewHolder(@NonNull View itemView) {
            super(itemView);
            getDummyKey();
            cover = itemView.findViewById(R.id.iv_drama_cover);
            player = itemView.findViewById(R.id.iv_player);
        }

        public static String getDummyKey() {
            return "dgj";
        }
    }

    /**
     * Event name shared by the show statistic in initWithBundle and the unlock statistic in
     * onEllatiaSelected.
     */
    private String getFunctionName() {
        return "recommenddramas_function";
    }
}
