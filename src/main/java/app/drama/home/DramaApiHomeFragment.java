/*
 * Builds a drama home screen on the DP SDK. Once the SDK has started, attachFragment binds the
 * history view, sets up a three-column drama grid and fills the toolbar tabs. When the grid
 * delivers data, the first drama's id refreshes the tabs. If the remote config supplied a
 * theatrical id, a placeholder drama carrying it is inserted for the adapter to draw as a
 * full-width entry. A config listener registered in onCreateView fills that id, and an empty or
 * failed load swaps the grid for an empty-state text.
 */
package app.drama.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.drama.lovebrush.R;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import config.AppConfigManager;

import app.drama.selection.DramaListView;
import app.drama.widget.DramaHistoryFloatView;
import app.drama.ellatia.feature.widget.DramaHistoryView;
import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.DramaHomeToolbar;

/**
 * 使用穿山甲API的短剧界面
 *
 */
public class DramaApiHomeFragment extends TTBaseFragment {
    private View emptyView;
    private DramaHistoryView historyView;
    private DramaListView dramaListView;
    private long dramaId;
    /**
     * Filled from the config key "kstheatricalID". optString gives an empty string when the key is
     * missing, which the isEmpty check treats the same as null.
     */
    private String theatricalId;

    private void setupDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // Placeholder entries span all three columns, so they get a row of their own,
                // while every other item takes one column.
                if (dramaListView.getItemViewType(position) == DramaListAdapter.VIEW_TYPE_HORIZONTAL_LIST) {
                    return 3;
                }
                return 1;
            }
        });
        dramaListView.setLayoutManager(layoutManager);
        dramaListView.setOnDataBackListen(new DramaListView.DataBackListener() {
            @Override
            public void onError() {
                updateEmptyState(true);
            }

            @Override
            public void onDataReady(final List<DPDrama> data) {
                if (data == null || data.isEmpty()) {
                    updateEmptyState(true);
                } else {
                    // The first drama's id feeds the toolbar tabs and replaces the null that
                    // attachFragment passed before any data arrived.
                    DramaApiHomeFragment.this.dramaId = data.get(0).id;
                    ((DramaHomeToolbar) findViewById(R.id.view_drama_home_toolbar)).setupTabs(getSourceType(), String.valueOf(dramaId));
                    updateEmptyState(false);
                    if (!TextUtils.isEmpty(theatricalId)) {
                        final DPDrama dpDrama = new DPDrama();
                        dpDrama.title = "ks_drama_" + theatricalId;
                        dpDrama.id = -99;
                        // The placeholder goes at index 12, or at the end of shorter lists. With
                        // 20 dramas it lands after four full rows of three; with 5 it is appended
                        // at index 5. Its title carries the prefix the adapter checks for, and its
                        // id is fixed at -99.
                        data.add((data.size() > 12) ? 12 : data.size(), dpDrama);
                    }
                }
            }
        });
        dramaListView.refresh();
    }

    public static DramaApiHomeFragment newInstance() {
        final Bundle args = new Bundle();
        final DramaApiHomeFragment fragment = new DramaApiHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes a view's visibility only where it differs, leaving exactly one of the empty text and
     * the grid visible.
     */
    private void updateEmptyState(final boolean isDataEmpty) {
        if (isDataEmpty) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
    }

    private SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    private void parseTheatricalId(final JSONObject config) {
        theatricalId = ((config == null) ? null : config.optString("kstheatricalID"));
    }

    @Override
    public void onCreateView(final Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The listener reaches the fragment only through a weak reference, so the config manager
        // does not keep it alive. Once the fragment is collected, the callback does nothing.
        final WeakReference<DramaApiHomeFragment> fragmentRef = new WeakReference<>(this);
        AppConfigManager.getInstance().addConfigListener(config -> {
            DramaApiHomeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.parseTheatricalId(config);
            }
        });
    }

    @Override
    public void onFragmentVisible(final boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            // The enabled flag works as one-shot: it is cleared before the float view shows the
            // latest history, so later visibility changes skip this step until the flag is set
            // again.
            if (AppConfigManager.getInstance().isEnabled()) {
                AppConfigManager.getInstance().setEnabled(false);
                final DramaHistoryFloatView viewById = findViewById(R.id.view_latest_drama_history);
                viewById.showLatestHistory(getSourceType());
            }
        }
    }

    @Override
    public void attachFragment() {
        // If the SDK has not started, nothing is bound and the grid is never loaded.
        if (DPSdk.isStartSuccess()) {
            historyView = findViewById(R.id.view_history);
            historyView.setSourceType(getSourceType());
            historyView.bindLifecycle(getViewLifecycleOwner());

            setupDramaList();

            ((DramaHomeToolbar) findViewById(R.id.view_drama_home_toolbar)).setupTabs(getSourceType(), dramaId <= 0 ? null : String.valueOf(dramaId));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public boolean needsTopPadding() {
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }
}
