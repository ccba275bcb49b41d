/*
 * Shows the hot drama list. initWithBundle switches the status bar to dark icons, binds the drama
 * list view and its empty text, then starts a load. A null, empty or failed result shows the empty
 * text instead of the list. A navigation statistic is sent each time the page initialises.
 */
package app.drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.lovebrush.R;

import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;

import app.drama.selection.DramaListView;

/**
 * 页面：热门短剧列表
 *
 */
public class HotDramaListActivity extends BaseActivity2 {
    private DramaListView dramaList;
    private View emptyView;

    /**
     * Changes visibility only where it differs, so exactly one of the two views ends up visible.
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        dramaList.setOnDataBackListen(new DramaListView.DataBackListener() {
            @Override
            public void onError() {
                showEmptyState(true);
            }

            @Override
            public void onDataReady(List<DPDrama> data) {
                showEmptyState(data == null || data.isEmpty());
            }
        });
        dramaList.refresh();
        // Sent right after the load starts, not when data arrives.
        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    @Override
    public int getBackIconRes() {
        // Uses the dark back icon from the SDK resources.
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
