/*
 * Shows the signed-in user's charge records as a paged vertical list fetched from the
 * "pay/pay-records" endpoint, with pull-to-refresh and load-more. The refresh layout drives
 * loading: refresh always asks for page 1, load-more advances the shared page counter and asks for
 * the next page. Responses to page 1 replace the adapter's rows and later pages are appended,
 * while a failed later page winds the counter back so it is asked for again. Each record is drawn
 * as four labeled rows, and a toolbar help item opens the protocol page through the URL service.
 */
package app.drama.module.ellatia.ui.theater;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import bean.ChargeRecord;
import bean.ChargeRecordPage;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.client.widget.refresh.layout.RefreshLoadLayout;

public class MemberChargeHistoryFragment extends BaseActivity2 {
    
    private RefreshLoadLayout refreshLayout;
    private BaseQuickAdapter<ChargeRecord, BaseViewHolder> adapter;
    /**
     * Last page number asked for by load-more; it is advanced before each load-more request, moved
     * back when a later page fails and reset to 1 when a page-1 response succeeds.
     */
    private int page;
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_member_charge_history;
    }
    
    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }
    
    @Override
    public int getThemeColor() {
        return 0;
    }
    
    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // Light status-bar mode makes the system bar icons dark, to suit the light screen and the
        // dark back icon.
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        initView();
        
        // The menu listener is installed after initView, so the list and refresh layout already
        // exist when a menu item is handled.
        setToolbarMenuListener(item -> onMenuItemClick(item), R.menu.menu_member_charge_history);
    }
    
    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostRef.get()));
        adapter = new BaseQuickAdapter<ChargeRecord, BaseViewHolder>(R.layout.activity_drama_member_charge_history_4_list_item) {
            @Override
            public void convert(BaseViewHolder helper, ChargeRecord item) {
                // Only records that are not successful show their status text beside the name; for
                // a successful record the status view is set to null, which leaves it blank.
                bindRow(helper.getView(R.id.ll_name), MemberChargeHistoryFragment.this.getStringByName(""), item.name, false, item.isSuccess() ? null : item.getStatusText());
                bindRow(helper.getView(R.id.ll_money), MemberChargeHistoryFragment.this.getStringByName(""), String.format(MemberChargeHistoryFragment.this.getStringByName(""), item.amount), false, null);
                // A record with no time gets an empty value, so the time row never receives null
                // text.
                bindRow(helper.getView(R.id.ll_time), MemberChargeHistoryFragment.this.getStringByName(""), item.time == null ? "" : item.time.replace("", " "), false, null);
                // The id row is the only one with a visible copy button, so a record id can be
                // copied to the clipboard.
                bindRow(helper.getView(R.id.ll_id), MemberChargeHistoryFragment.this.getStringByName(""), String.valueOf(item.id), true, null);
            }
            
            // Fills one labeled row: title, value and optional status text, plus a copy button
            // shown only when showCopy is true. The click handler copies that row's own value.
            private void bindRow(View view, String key, String value, boolean showCopy, String state) {
                ((TextView) view.findViewById(cn.zalrefen.sdk.R.id.tv_title)).setText(key);
                ((TextView) view.findViewById(R.id.tv_info)).setText(value);
                ((TextView) view.findViewById(R.id.tv_status)).setText(state);
                TextView tvCopy = view.findViewById(R.id.tv_clip);
                tvCopy.setVisibility(showCopy ? View.VISIBLE : View.GONE);
                QfqFunctionUtil.setClickEvent(tvCopy, () -> {
                    ClipboardUtils.copyText(value);
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // With no rows at all, the adapter shows this empty layout in place of the list.
        adapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);
        refreshLayout = (RefreshLoadLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(hostRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(hostRef.get()));
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        // Starting a refresh calls onRefresh, so the first page is loaded as soon as the screen is
        // built.
        refreshLayout.autoRefresh();
    }
    
    private void onRefresh(RefreshLayout layout) {
        loadRecords(1);
    }
    
    private void onLoadMore(RefreshLayout layout) {
        // The counter moves ahead before the request. If it fails, onFailure moves it back: with
        // the counter at 2, load-more asks for 3, a failure returns it to 2, and the next
        // load-more asks for 3 again.
        page++;
        loadRecords(page);
    }
    
    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            ServiceLocator.getUrlService().openProtocol(hostRef.get());
            return true;
        }
        return false;
    }
    
    private void loadRecords(int page) {
        ApiRequest request = ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "pay/pay-records")
                .addParam("", page);
        request.execute(new HttpService.HttpCallback<ChargeRecordPage>() {
            @Override
            public Class<ChargeRecordPage> getClazz() {
                return ChargeRecordPage.class;
            }
            
            @Override
            public void onSuccess(ChargeRecordPage value) {
                if (MemberChargeHistoryFragment.this.isFinishingOrDestroyed()) {
                    return;
                }
                // A successful refresh resets the counter. After pages 1 to 3 were loaded, a
                // refresh sets it to 1, so the next load-more asks for page 2.
                if (page == 1) {
                    MemberChargeHistoryFragment.this.page = 1;
                }
                // A missing or empty list leaves the adapter's current rows as they are.
                if (value != null && CollectionUtils.isNotEmpty(value.list)) {
                    if (page == 1) {
                        adapter.setList(value.list);
                    } else {
                        adapter.addData(value.list);
                    }
                }
                // A null response counts as the last page just as hasMore being false does, so
                // load-more is not offered past it.
                boolean isLastPage = value == null || !value.hasMore;
                refreshLayout.finishLoadMoreWithState(true, isLastPage);
            }
            
            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                if (MemberChargeHistoryFragment.this.isFinishingOrDestroyed()) {
                    return;
                }
                // Only later pages move the counter back. A failed page-1 request leaves it alone,
                // because refresh always asks for page 1 directly.
                if (page > 1) {
                    MemberChargeHistoryFragment.this.page--;
                }
                refreshLayout.finishLoadMoreWithState(false, false);
            }
        });
    }
}
