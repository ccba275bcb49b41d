/*
 * Loads page 1 of shows for label 1 the first time the fragment resumes. When that list is
 * non-empty, it hands the list to a VideoDetailFragment placed in the container. The list itself
 * goes through WeakCache under BUNDLE_ORIGINAL_DATA_LIST, while the arguments Bundle carries the
 * label id, page 1 and a show type of 11.
 */
package app.dialer.callshow.ui.verify;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.List;

import app.base.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowRepository;

import app.ringtone3.WeakCache;

import dialer.library.callshow.ui.guide.VideoDetailFragment;

import app.call.ShowBean;
import app.call.ShowIndexData;

public class ShowListFragment extends BaseFragment {
    /**
     * Label requested on load; nothing in this class changes it from 1.
     */
    private int labelId = 1;

    private FrameLayout container;

    private boolean loaded;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v7;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initContainer();
    }

    private void initContainer() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    @Override
    public void onResume() {
        super.onResume();

        // loaded is set before the request is sent, so each instance issues the request only once,
        // on its first resume.
        if (loaded) {
            return;
        }

        loaded = true;

        loadInitial();
    }

    private void loadInitial() {
        loadShowList(labelId);
    }

    private void loadShowList(int label) {
        ShowRepository.getInstance()
                .loadShowIndex(
                        label,
                        1,
                        new ResultCallback<ShowIndexData>() {
                            @Override
                            public void onSuccess(ShowIndexData response) {
                                // An empty or missing show list leaves the container empty, as
                                // does a failure.
                                if (response != null && response.getShow() != null) {
                                    if (response.getShow().size() > 0) {
                                        showList(response.getShow());
                                    }
                                }
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
    }

    private void showList(List<ShowBean> show) {
        Bundle bundle = new Bundle();
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", show);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 11);

        VideoDetailFragment fragment = VideoDetailFragment.newInstance(bundle);

        try {
            // The response can arrive after the fragment is detached, and getChildFragmentManager
            // throws when there is no host, so isAdded guards the call; any other exception is
            // only printed.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ShowListFragment newInstance() {
        // Arguments are an empty Bundle.
        Bundle bundle = new Bundle();
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
