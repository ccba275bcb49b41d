/*
 * Shows a grid of member-only dramas fetched from "ellatia/choiceness" with classifyId "-2",
 * fourteen per page, and loads further pages as the user scrolls near the end. Items come in
 * groups of seven: the first item of each group spans all three columns and the other six fill two
 * rows of three. The span lookup, the spacing decoration and the item-type marking all rely on
 * that group of seven. The flags loading and hasMore are shared between the scroll listener and
 * loadData, so only one request runs at a time and none is sent after a short page. Tapping an
 * item's more button shows a dialog that leads to the membership package list.
 */
package app.drama.module.ellatia.ui.theater;

import java.util.Collections;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.lovebrush.R;

import org.json.JSONObject;

import app.base.BaseFragment;

import app.drama2.AppSettings;

import model.MultiItem;

import dialog.BaseDialog;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import response.DramaListResponse;

import vch.qqf.common.QfqStatistics;

public class MemberTheaterFragment extends BaseFragment {
    
    /**
     * Page size. It is a multiple of seven, so each full page holds exactly two groups of seven.
     */
    private static final int PS = 14;
    private int page = 1;
    private boolean loading;
    /**
     * Becomes false once a page returns fewer than PS items or nothing at all, which stops further
     * scroll loading.
     */
    private boolean hasMore = true;
    private DramaListAdapter adapter;
    private BaseDialog dialog;
    
    public static MemberTheaterFragment newInstance() {
        Bundle args = new Bundle();
        MemberTheaterFragment fragment = new MemberTheaterFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        
        // Records one navigation event each time the fragment's view is created.
        QfqStatistics.create("navigation_function").params("function", "VIP尊享短剧").send();
    }
    
    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // Type 1 marks the first item of a group and -1 is the empty placeholder; both
                // take the full width of three spans, and every other item takes one column.
                return type == -1 || type == 1 ? 3 : 1;
            }
        });
        int dp8 = SizeUtils.dp2px(8);
        int dp20 = SizeUtils.dp2px(20);
        // Only the first item gets no top gap; every other item gets 20dp above it. Within each
        // group of seven, grid cells after the first column get an 8dp left gap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int left = 0, top = 0, right = 0, bottom = 0;
                if (position == 0) {
                    top = 0;
                } else {
                    top = dp20;
                }
                // Item positions follow the groups of seven because a further page is only asked
                // for after a full page of 14. For example, index 2 on page 2 sits at position 16,
                // and 16 % 7 equals 2 % 7.
                int step = position % 7;
                if (step == 0) {
                    right = 0;
                } else {
                    // Steps 1 to 6 map to columns 0 to 5 over two rows. Column 0 or 3 starts a row
                    // and gets no left gap. For position 9, step 2 gives column 1, which gets 8dp.
                    int column = step - 1;
                    if (column % 3 == 0) {
                        left = 0;
                    } else {
                        left = dp8;
                    }
                }
                outRect.set(left, top, right, bottom);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading is only checked once scrolling stops (state 0, idle), and only when no
                // request is running and more pages remain.
                if (newState != 0 || loading || !hasMore) {
                    return;
                }
                // Load the next page shortly before the end of the list is reached
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                int count = layoutManager.getItemCount();
                // With count 28, 28 % 7 is 0, so the threshold is 28 - 1 - 1 = 26. Loading starts
                // once the last fully visible index is 25 or more.
                if (lastVisibleItem >= count - 1 - (count % 7 + 1)) {
                    // The page field is advanced before the request, and onFailure moves it back
                    // if the request fails.
                    loadData(++page);
                }
            }
        });
        adapter = new DramaListAdapter();
        adapter.setClickListener(view -> onMoreClick(view));
        adapter.setSource("VIP会员短剧");
        recyclerView.setAdapter(adapter);
        
        page = 1;
        loadData(page);
    }
    
    private void loadData(int page) {
        // This guard stops both overlapping requests and requests after the last page.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        ApiRequest request = ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", AppSettings.getInstance().getSource())
                .addParam("ps", PS)
                .addParam("pn", page);
        request.execute(new HttpService.HttpCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }
            
            @Override
            public void onSuccess(DramaListResponse value) {
                if (isFragmentDestory()) {
                    return;
                }
                if (value == null || CollectionUtils.isEmpty(value.list)) {
                    if (page == 1) {
                        // On the first page with no data, a single placeholder item of type -1 is
                        // shown across the full row. On a later page an empty result changes
                        // nothing.
                        adapter.setList(Collections.singletonList((MultiItem) () -> -1));
                    }
                } else {
                    // The first item of every group of seven spans the full row
                    CollectionUtils.forAllDo(value.list, (index, it) -> {
                        if (index % 7 == 0) {
                            it.setItemType(1);
                        }
                    });
                    if (page == 1) {
                        adapter.setList(value.list);
                    } else {
                        adapter.addData(value.list);
                    }
                }
                loading = false;
                // A full page of 14 means more may follow. For example, a page of 10 items sets
                // hasMore to false and stops further loading.
                hasMore = (value != null && CollectionUtils.isNotEmpty(value.list)) && value.list.size() >= PS;
            }
            
            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                if (isFragmentDestory()) {
                    return;
                }
                // This winds back the increment done by the scroll listener, so the same page
                // number is asked for on the next idle scroll.
                MemberTheaterFragment.this.page--;
                loading = false;
            }
        });
    }
    
    private void onMoreClick(View view) {
        showPaidMemberDialog();
    }
    
    private void showPaidMemberDialog() {
        // The dialog is built once and kept, so repeated taps show the same instance.
        if (dialog == null) {
            dialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutResId() {
                    return R.layout.dialog_drama_premium_open;
                }
                
                @Override
                public void onShowing() {
                    // The dialog cannot be dismissed by back press or an outside touch; it closes
                    // only through its own buttons.
                    setCancelable(false);
                }
                
                @Override
                public void onPositiveClick() {
                    // Opens the membership package list and logs a click event for the popup.
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageListActivity.class));
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "click").send();
                }
                
                @Override
                public void onCancelClick() {
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "close").send();
                }
            };
        }
        dialog.show();
    }
}
