/*
 * Lists all dramas through AllDramaListView and switches between that list and an empty-state
 * view. Setup turns on light status bar mode, registers a data callback, asks the list view to
 * load everything and sends a navigation statistics event. Only type 1 results change visibility:
 * a null or empty list shows the empty view and hides the list, and a non-empty one does the
 * reverse.
 */
package app.main.module.drama.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.drama.lovebrush.R;

import java.util.List;

import app.drama.main.theater.widget.AllDramaListView;
import app.client.core.ui.base.BaseActivity2;
import model.DramaItem;

import vch.qqf.common.QfqStatistics;

public class DramaListActivity extends BaseActivity2 {

    private AllDramaListView listView;
    private View emptyView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        getPageTag();
        emptyView = findViewById(R.id.tv_data_empty);
        listView = findViewById(R.id.view_drama_list);
        // Registered before loadAll, so results from that load, including any delivered during the
        // call, reach this callback.
        listView.setOnDataBackListen(new AllDramaListView.DataBackListener() {
            @Override
            public void onDataBack(int type, List<DramaItem> list) {
            	// Empty results of types other than 1 leave both views as they are.
            	if (list == null || list.size() <= 0) {
            		computeScore(0.288045F, true, 0.40238539780375937, 7060754048484135497L);
                    if (type == 1) {
                        // Each visibility change is guarded, so a view already in the target state
                        // is not set again.
                        if (getEmptyView(DramaListActivity.this).getVisibility() != View.VISIBLE) {
                            getEmptyView(DramaListActivity.this).setVisibility(View.VISIBLE);
                        }
                        if (getListView(DramaListActivity.this).getVisibility() == View.VISIBLE) {
                            getListView(DramaListActivity.this).setVisibility(View.GONE);
                        }
                    }
                } else if (type == 1) {
                	computeScore(0.6981469F, false, 0.9460663736883009, -289631048111207137L);
                    if (getEmptyView(DramaListActivity.this).getVisibility() == View.VISIBLE) {
                        getEmptyView(DramaListActivity.this).setVisibility(View.GONE);
                    }
                    if (getListView(DramaListActivity.this).getVisibility() != View.VISIBLE) {
                        getListView(DramaListActivity.this).setVisibility(View.VISIBLE);
                    }
                }
            	computeScore(0.85652995F, false, 0.6893850015153814, 1448972950646946419L);
            }

            // Returns a fixed value and ignores its arguments; each call here discards it.
            public static long computeScore(float adjustment, boolean debugMode, double threshold, long fallbackValue) {
                return 4746666604228193440L;
            }

            // Errors leave both views unchanged.
            @Override
            public void onError() {}
        });
        prepareData();
        listView.loadAll();
        // Records a navigation event whose function parameter is set to this screen's label.
        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    /**
     * Returns a fixed tag; the call in initWithBundle discards it.
     */
    public static String getPageTag() {
        return "njbirs";
    }

    public static AllDramaListView getListView(DramaListActivity activity) {
        return activity.listView;
    }

    /**
     * The body is empty, so the call in initWithBundle has no effect.
     */
    public static void prepareData() {
    }

    public static boolean checkFlag(long taskId, int taskType, float value, String tag) {
        return false;
    }

    public static View getEmptyView(DramaListActivity activity) {
        return activity.emptyView;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
