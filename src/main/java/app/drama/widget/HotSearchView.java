/*
 * Shows a paged hot-search list for one source type in a three-column grid, and a refresh button
 * steps to the next page. setSourceType restarts at page 1 and loads, while each refresh advances
 * the page and loads again. The loading flag blocks overlapping requests, and the detached flag
 * drops responses that arrive while the view is off the window. Running past the last page wraps
 * back to the first. The nested adapter fills each item with rank, cover and details and plays the
 * drama when tapped.
 */
package app.drama.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import org.json.JSONObject;

import app.drama2.DramaManager;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;

/**
 * 热搜榜
 */
public class HotSearchView extends FrameLayout {
    /**
     * One-based page to request; set to 0 after the last page so the next refresh increments it
     * back to 1.
     */
    private int page;
    private int pageSize;
    /**
     * True while a request is in flight; onFinish clears it unless the response restarted at page
     * 1.
     */
    private boolean loading;
    /**
     * Starts true and becomes false only once attached; responses are ignored while it is true.
     */
    private boolean detached;
    private HotSearchAdapter adapter;
    private SourceTypes.SourceTypeEnum sourceType;

    public HotSearchView(@NonNull Context context) {
        this(context, null);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        detached = true;
        page = 1;
        // Also the threshold for spotting the end: a later page with fewer items is treated as the
        // last.
        pageSize = 30;
        inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    /**
     * Ignored while loading, so rapid taps cannot skip pages.
     */
    private void onRefreshClicked() {
        if (loading) {
            return;
        }
        page++;
        loadHotSearch();
    }

    /**
     * Needs sourceType, which setSourceType assigns before its first call.
     */
    private void loadHotSearch() {
        if (loading) {
            return;
        }
        loading = true;

        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/top-search")
                .param("pn", page)
                .param("ps", pageSize)
                .param("source", sourceType.getTypeStr())
                .execute(new HttpService.HttpCallback<DramaListResponse>() {
                    // Set when this response hands off to a restart at page 1, so onFinish leaves
                    // loading true for that new request.
                    private boolean reloading;

                    @Override
                    public void onSuccess(DramaListResponse t) {
                        if (t == null || detached) {
                            return;
                        }
                        int realCnt = t.list == null ? 0 : t.list.size();
                        // An empty later page means the previous one was the end: loading is
                        // cleared so the recursive call is not blocked, page 1 is fetched and the
                        // current list stays.
                        if (page > 1 && realCnt == 0) {
                            loading = false;
                            reloading = true;
                            page = 1;
                            loadHotSearch();
                            return;
                        }
                        // For example, with pageSize 30, page 3 returning 12 items sets page to 0
                        // and the next refresh requests page 1.
                        if (page > 1 && realCnt < pageSize) {
                            // 已经加载完所有了，再次刷新从第一页开始
                            page = 0;
                        }
                        // Replaces the whole list rather than appending; page 1 is shown even when
                        // empty.
                        adapter.setList(t.list);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject jsonObject) {
                        // Steps the page back so the next refresh requests the failed page again.
                        page--;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (!reloading) {
                            loading = false;
                        }
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh), this::onRefreshClicked);
        RecyclerView recyclerView = findViewById(R.id.rv_hot_search);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 1, 2, 4 and 5 get a 20dp left gap; 0 and 3, being multiples of 3, get
                // none.
                int index = parent.getChildAdapterPosition(view);
                if (index % 3 != 0) {
                    outRect.set(SizeUtils.dp2px(20), 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        adapter = new HotSearchAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resets paging to page 1; if a request is already running, this load is skipped by the
     * loading check.
     */
    public void setSourceType(SourceTypes.SourceTypeEnum sourceType) {
        page = 1;
        this.sourceType = sourceType;
        loadHotSearch();
    }

    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<DramaItem, BaseViewHolder> {

        public HotSearchAdapter() {
            super();
            // Only view type 0 exists, which onCreateDefViewHolder resizes.
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, DramaItem item) {
            // The rank is the adapter position plus one: position 0 shows 1 and position 1
            // shows 2. Ranks 1–3 get the red badge; higher ranks get the blue one.
            int position = 1 + baseViewHolder.getBindingAdapterPosition();
            TextView tvNumber = baseViewHolder.findView(R.id.tv_number);
            tvNumber.setText(String.valueOf(position));
            tvNumber.setBackgroundResource(position > 3 ? R.mipmap.drama_hot_search_4_tag_num_blue : R.mipmap.drama_hot_search_4_tag_num_red);
            baseViewHolder.setText(cn.zalrefen.sdk.R.id.tv_title, item.title);
            QfqImageUtil.load(baseViewHolder.<ImageView>findView(R.id.iv_drama_cover), item.coverImgUrl, SizeUtils.dp2px(62), SizeUtils.dp2px(100), SizeUtils.dp2px(4));
            baseViewHolder.setText(R.id.tv_tag_play_count, item.getViewCountDisplay());
            baseViewHolder.setText(R.id.tv_tag_classify, item.getClassifyDisplayName());
            baseViewHolder.findView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? VISIBLE : GONE);
            baseViewHolder.setText(cn.braretro.content.R.id.tv_desc, item.introduce);
            // Plays the tapped drama, passing a fixed label for this list as its origin.
            QfqFunctionUtil.setClickEvent(baseViewHolder.itemView, () -> DramaManager.getInstance().playEpisode(item, "热搜榜"));
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            if (viewType == 0) {
                // Width is screen width minus 110dp but never below 260dp: a 411dp screen gives
                // 301dp, while a 360dp screen gives 250dp, raised to 260dp.
                ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();

                int min = SizeUtils.dp2px(260);
                int max = QfqDensityUtil.getScreenWidth(parent.getContext()) - SizeUtils.dp2px(110);
                lp.width = max >= min ? max : min;
                baseViewHolder.itemView.setLayoutParams(lp);
            }
            return baseViewHolder;
        }
    }
}
