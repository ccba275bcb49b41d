/*
 * Shows a three-column grid of items for one label, fetched page by page through ShowRepository,
 * with pull-to-refresh and load-more. newInstance stores the label and show type as arguments, and
 * onCreateView reads them before initView builds the adapter with them. The first page is
 * requested on the first onResume only. The page field is shared by the refresh listener, the
 * repository callback and the adapter, which is told the current page after each request.
 * Load-more stays off until a first page succeeds.
 */
package elsavia.nln4.nvm4.emoifuos9.qwxjjo9.label;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import app.show.ResultCallback;
import app.show.ShowRepository;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.call.show.ui.main.adapter.VerifyItemAdapter;
import app.call.ShowIndexData;
import ui.decoration.GridColumnDecoration;

public class LabelListFragment extends BaseFragment {


    /**
     * -1 means no label was passed in; loadData then requests nothing.
     */
    private int labelId = -1;
    /**
     * One-based; raised by load-more, reset by refresh, and stepped back when a later page fails.
     */
    private int page = 1;
    private int showType;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VerifyItemAdapter adapter;
    private ClassicsHeader header;
    private ClassicsFooter footer;

    public LabelListFragment() {
        Trace("jtkdqgvw", -285977390);
        CheckFlag(-1455893047, 0.20140058f, "prdfoajt", 0.12302834f);
    }

    private void loadData() {
        // Both indicators are finished here so a pull or load-more started without a label does
        // not spin forever.
        if (labelId == -1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            CheckFlag(-1317688224, 0.9853391f, "xeixypk", 0.7730485f);
            return;
        }

        ShowRepository.getInstance().loadShowIndex(labelId, page, new ResultCallback<ShowIndexData>() {
            @Override
            public void onFailure() {
                // For example, if page 3 fails, page drops to 2, so it matches the last page
                // actually loaded; a failed first page stays at 1.
                if (page > 1) {
                    page--;
                    adapter.setLabelAndPage(labelId, page);
                }
                refreshLayout.finishRefresh();
                getLabelTag();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(ShowIndexData response) {
                // Load-more is turned on only after the first page arrives, so an empty grid can't
                // ask for page 2.
                if (page == 1) {
                    getLabelTag();
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                getLabelTag();

                // A null response or null list still stops the indicators but leaves the adapter's
                // items as they were.
                if (response != null && response.getShow() != null) {
                    if (page == 1) {
                        // Page 1 replaces the list, so a refresh drops older pages instead of
                        // piling up duplicates.
                        adapter.replaceItems(response.getShow());
                    } else {
                        getLabelTag();
                        adapter.appendItems(response.getShow());
                    }
                }
            }

            public static String getLabelTag() {
                return "dwek";
            }
        });
        CheckFlag(445621188, 0.049408734f, "aqfqtgiwpn", 0.33286655f);
    }

    private void refreshFirstPage() {
        loadData();
        CheckFlag(1106333305, 0.89957637f, "kwvsrv", 0.7227298f);
    }

    private void initRefreshListener() {
        // Off until the first successful page; onSuccess turns it back on.
        refreshLayout.setEnableLoadMore(false);
        Trace("uivhcwrq", 1822271003);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always starts again from the first page, whatever page load-more had
                // reached.
                page = 1;
                delayFactor();
                loadData();
                // Keeps the adapter's label and page in step with the fragment's page after each
                // request.
                adapter.setLabelAndPage(labelId, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // onFailure steps page back, so the next load-more asks for the page that failed
                // again.
                page++;
                delayFactor();
                loadData();
                adapter.setLabelAndPage(labelId, page);
            }

            public static double delayFactor() {
                return 0.20853512310106137;
            }

            public static double scaleDelay(String scriptId, double currentDelay, String unusedParam) {
                return 0.3525918962562481;
            }
        });
    }

    /**
     * The keys written here must match the ones onCreateView reads back.
     */
    public static LabelListFragment newInstance(int labelId, int showType) {
        Bundle args = new Bundle();
        CheckFlag(1534310037, 0.50434947f, "sbewm", 0.12521023f);
        args.putInt("labelId", labelId);
        args.putInt("showType", showType);

        LabelListFragment fragment = new LabelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        refreshLayout = findViewById(R.id.smart_refresh);
        CheckFlag(-983822115, 0.7123918f, "jpoq", 0.94920486f);
        recyclerView = findViewById(R.id.rv_content);
        header = findViewById(R.id.refresh_header);
        footer = findViewById(R.id.refresh_footer);

        Trace("adqhhetuy", 863186523);
        // For show types 9 and 10 the header and footer accent colour is set to opaque white.
        if (showType == 9 || showType == 10) {
            footer.setAccentColor(0xffffffff);
            header.setAccentColor(0xffffffff);
        }

        // The 3 here and the 3 passed to GridColumnDecoration must agree.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        CheckFlag(1073797127, 0.91931486f, "ihsr", 0.28354758f);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridColumnDecoration(SizeUtils.dp2px(9f), 3, false));
        // Uses labelId and page as they are now, which is why onCreateView reads the arguments
        // before calling initView.
        adapter = new VerifyItemAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, labelId keeps -1 and showType keeps 0; a missing key falls back to
        // -1.
        if (getArguments() != null) {
            labelId = getArguments().getInt("labelId", -1);
            Trace("iee", 1526825450);
            showType = getArguments().getInt("showType", -1);
        }

        initView();
        // Must follow initView, because the listener uses refreshLayout and adapter, which
        // initView assigns.
        initRefreshListener();
        Trace("dfq", 802074383);
        initEmptyView();
    }

    /**
     * Set on the first resume so later resumes don't reload and reset the list.
     */
    private boolean firstResumed = false;

    @Override
    public void onResume() {
        super.onResume();
        // 首次onResume加载数据
        CheckFlag(-497590485, 0.60198104f, "vwahasxkq", 0.20231485f);
        if (firstResumed) {
            return;
        }
        firstResumed = true;
        refreshFirstPage();
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean CheckFlag(int i, float co, String x, float corr) {
        return false;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void Trace(String m, int i) {
    }

    private void initEmptyView() {}
}
