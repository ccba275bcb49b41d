/*
 * Shows a horizontally paged carousel of drama covers that centres one page, lets the neighbouring
 * pages peek in and advances itself on a timer. Data arrives in one of two ways. loadPromotions
 * fetches a list directly. requestCarousel reads a configured id, queries items for it and falls
 * back to a network list when that query yields nothing. Both paths end in setupBanner, which
 * builds an endless adapter over the list. A main-thread Handler shared by resetAutoScroll,
 * scrollToNext and onDetachedFromWindow drives the auto-scroll loop, and autoPlay decides whether
 * that loop is scheduled.
 */
package app.drama.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

import org.json.JSONObject;

import config.AppConfigManager;

import app.drama2.DramaManager;

import app.common2.ApiRequest;

import app.sdk2.ServiceLocator;
import app.sdk2.ResponseUtil;
import app.sdk2.HttpService;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;

public class BannerView extends FrameLayout {
    private ViewPager2 viewPager;
    /**
     * Bound to the main looper, so the auto-scroll task runs on the UI thread where ViewPager2 may
     * be touched; onDetachedFromWindow clears every pending message on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until setupBanner sees more than one item, and resetAutoScroll does nothing while
     * it is null.
     */
    private Runnable autoScrollTask;
    /**
     * Read only when the loop is scheduled in resetAutoScroll, so assigning this public field
     * directly neither starts nor stops scrolling; setAutoPlay does both.
     */
    public boolean autoPlay;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor delegates here; the ViewPager2 is created in code and fills the
     * whole frame, so no layout is inflated for the container.
     */
    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewPager = new ViewPager2(context);
        this.addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Rebuilds the pager from list, which must be non-empty because the adapter takes positions
     * modulo list.size(), and an empty list would divide by zero. Each call installs a fresh
     * adapter and start position.
     */
    private void setupBanner(List<DramaItem> list) {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 中间页完整显示，两侧露出
        View recyclerView = viewPager.getChildAt(0);
        // ViewPager2's first child is the RecyclerView that does the paging. Without
        // setClipToPadding(false), the 108dp side padding would clip the neighbouring pages
        // instead of letting them show. The instanceof check skips all of this if that child is
        // something else.
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            int pad = SizeUtils.dp2px(108);
            recyclerView.setPadding(pad, 0, pad, 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        //设置翻页缩放与间距效果
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        // CompositePageTransformer applies both transformers to each page in the order they were
        // added: the scaling first, then a 20dp margin between pages.
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(20)));
        viewPager.setPageTransformer(compositePageTransformer);

        this.setVisibility(View.VISIBLE);//显示轮播自己
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_drama_home_v3_4_recommend_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // The modulo maps the near-unbounded position onto the real list: with 3 items,
                // position 7 binds item 7 % 3 = 1. The click handler captures that item, so a tap
                // plays the cover that was shown.
                DramaItem item = list.get(position % list.size());
                QfqImageUtil.load(holder.getView(R.id.iv_drama_cover), item.coverImgUrl);
                holder.setVisible(R.id.iv_vip_tag, item.isVipSource());
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    DramaManager.getInstance().playEpisode(item, "轮播图");
                });
            }

            //无限循环轮播
            @Override
            public int getItemCount() {
                // Integer.MAX_VALUE positions make the pager look endless without duplicating
                // data, because onBindViewHolder folds each position back into the list.
                return Integer.MAX_VALUE;
            }
        };
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Starts at position list.size() / 2 without animation; with 5 items that is position 2,
        // which binds item 2 % 5 = 2.
        viewPager.setCurrentItem(list.size() / 2, false);

        // A single item gets no auto-scroll task, so resetAutoScroll and setAutoPlay have nothing
        // to schedule for it.
        if (list.size() > 1) {
            autoScrollTask = () -> {
                scrollToNext();
            };
            resetAutoScroll();
        }
    }

    /**
     * Removes any pending run before posting, so repeated calls leave at most one scheduled post
     * of this Runnable. With autoPlay false it only cancels, which stops the loop.
     */
    private void resetAutoScroll() {
        if (autoScrollTask != null && handler != null) {
            handler.removeCallbacks(autoScrollTask);
            if (autoPlay) {
                handler.postDelayed(autoScrollTask, 1500);
            }
        }
    }

    /**
     * Advances one page with animation and reschedules itself every 1500 ms. Once started, the
     * loop keeps running until resetAutoScroll cancels it or the view detaches.
     */
    private void scrollToNext() {
        int currentItem = viewPager.getCurrentItem() + 1;
        // Wraps to 0 if the next position would reach Integer.MAX_VALUE, the adapter's item count,
        // which lies one past the last valid index.
        if (currentItem >= Integer.MAX_VALUE) {
            currentItem = 0;
        }
        viewPager.setCurrentItem(currentItem);
        handler.postDelayed(autoScrollTask, 1500);
    }

    /**
     * Requests the promotion list with the MIX source and passes a non-empty result to
     * setupBanner; an empty or failed response leaves the banner as it was.
     */
    public void loadPromotions() {
        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia2/promotion-list")
                .addParam("source", SourceTypes.SourceTypeEnum.MIX.getTypeStr())
                .request(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // The response can arrive after the view has left the window; skipping it
                        // then avoids building an adapter and scheduling auto-scroll on a detached
                        // view.
                        if (!BannerView.this.isAttachedToWindow()) {
                            return;
                        }
                        if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                            bindBannerList(BannerView.this, data.items);
                        }
                    }

                    // This and the remaining callback methods forward to ResponseUtil with this
                    // callback, so the view adds no error, raw-response or request-metadata
                    // handling of its own.
                    @Override
                    public void onError(int code, String msg) {
                        ResponseUtil.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        ResponseUtil.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                        ResponseUtil.onExtResponse(this, ext);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseUtil.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.onResponse(this, response);
                    }

                    @Override
                    public boolean shouldShowError() {
                        return ResponseUtil.shouldShowError(this);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        ResponseUtil.onFailure(this, code, msg, response);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseUtil.getRequestTag(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return ResponseUtil.getCacheKey(this);
                    }

                    @Override
                    public boolean shouldRetry() {
                        return ResponseUtil.shouldRetry(this);
                    }
                });
    }

    /**
     * Fetches the app config first, then runs loadCarousel and loadBanners in turn; the chain is
     * asynchronous, so the banner appears only when the last step delivers data.
     */
    public void requestCarousel(SourceTypes.SourceTypeEnum sourceType) {
        AppConfigManager.getInstance().requestConfig(res -> {
            loadCarousel(sourceType, res);
        });
    }

    private void loadCarousel(SourceTypes.SourceTypeEnum sourceType, JSONObject res) {
        // A null config yields a null id, and a config without the key yields whatever optString
        // gives for a missing name; either value is passed to queryPlaylets unchanged.
        String carouselDrama = res != null ? res.optString("carouseltheatricalID") : null;
        DramaManager.getInstance().queryPlaylets(carouselDrama, items -> {
            loadBanners(sourceType, items);
        });
    }

    /**
     * Non-empty data is shown directly. Otherwise it requests the first page of 5 items from
     * ellatia/choiceness with classifyId -2.
     */
    private void loadBanners(SourceTypes.SourceTypeEnum sourceType, List<DramaItem> data) {
        if (CollectionUtils.isEmpty(data)) {
            ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("ps", 5)
                    .addParam("pn", 1)
                    .request(new HttpService.HttpCallback<DramaListResponse>() {
                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }

                        @Override
                        public void onSuccess(DramaListResponse data) {
                            if (!BannerView.this.isAttachedToWindow()) {
                                return;
                            }
                            if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                                bindBannerList(BannerView.this, data.items);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ResponseUtil.onError(this, code, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            ResponseUtil.onError(this, msg);
                        }

                        @Override
                        public void onExtResponse(JSONObject ext) {
                            ResponseUtil.onExtResponse(this, ext);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            ResponseUtil.onFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            ResponseUtil.onResponse(this, response);
                        }

                        @Override
                        public boolean shouldShowError() {
                            return ResponseUtil.shouldShowError(this);
                        }

                        @Override
                        public void onFailure(int code, String msg, JSONObject response) {
                            ResponseUtil.onFailure(this, code, msg, response);
                        }

                        @Override
                        public String getRequestTag() {
                            return ResponseUtil.getRequestTag(this);
                        }

                        @Override
                        public String getCacheKey() {
                            return ResponseUtil.getCacheKey(this);
                        }

                        @Override
                        public boolean shouldRetry() {
                            return ResponseUtil.shouldRetry(this);
                        }
                    });

        } else if (isAttachedToWindow()) {
            setupBanner(data);
        }
    }

    /**
     * Static entry point used by both response callbacks; it only forwards to setupBanner, so the
     * same non-empty precondition applies.
     */
    public static void bindBannerList(BannerView box, List<DramaItem> list) {
        box.setupBanner(list);
    }

    /**
     * Calling this before setupBanner has created the task only stores the flag; the
     * resetAutoScroll call inside setupBanner then honours it.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        resetAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // removeCallbacksAndMessages(null) drops every pending post on this handler, including the
        // auto-scroll task, so no page change runs after detach.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
