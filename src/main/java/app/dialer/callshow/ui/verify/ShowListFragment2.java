/*
 * Shows label groups in a vertical list. The view is built with an empty TitleLabelAdapter, then
 * the label groups are requested once from ShowRepository and handed to the adapter on success. A
 * failed request shows a short toast and leaves the list empty.
 */
package app.dialer.callshow.ui.verify;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseFragment;

import app.show.ShowRepository;
import app.show.ResultCallback;

import app.call.ShowListBean;

public class ShowListFragment2 extends BaseFragment {
    private RecyclerView recyclerView;
    private TitleLabelAdapter adapter;

    public static ShowListFragment2 newInstance() {
        Bundle args = new Bundle();
        ShowListFragment2 fragment = new ShowListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The adapter must exist before initData, because the request callback writes into it.
        setupRecyclerView();
        onViewsReady();
        initData();
    }

    private void onViewsReady() {
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TitleLabelAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        loadData();
    }

    private void loadData() {
        ShowRepository.getInstance().loadLabelGroups(new ResultCallback<ShowListBean>() {
            @Override
            public void onSuccess(ShowListBean response) {
                // A null response or a null list leaves the rows as they are. The adapter is
                // checked because the callback runs later, outside view setup.
                if (response != null && response.getList() != null && adapter != null) {
                    adapter.setItems(response.getList());
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort("接口请求失败");
            }
        });
    }
}
