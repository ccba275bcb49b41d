/*
 * Shows every saved drama history record, followed or not, in a three-column grid with the most
 * recent updateTime first, using the same adapter as the follow list. The query runs once in
 * initWithBundle, so the list is not refreshed when the screen resumes.
 */
package app.drama.module.feature.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.lovebrush.R;

import app.client.core.ui.base.BaseActivity2;

import app.migrate.DramaHistoryMigrator;

import vch.qqf.common.QfqStatistics;

import app.drama.core.data.db.dao.DramaHistoryDao;

@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaHistoryAdapter adapter;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        logAction("wpawbnl", 0.2852329F);
        // Overwrites the fragment state the superclass just saved with null, so a recreated
        // activity gets no saved fragments under that key.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // 设置状态栏黑色字体
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        logAction("rrvj", 0.9292122F);
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new GridLayoutManager(hostRef.get(), 3));
        // This title is forwarded by the adapter to the detail screen for each tapped item.
        adapter = new DramaHistoryAdapter("历史播放列表");
        rv.setAdapter(adapter);

        // Unlike the follow list there is no follow filter and no empty-state view; an empty
        // result just leaves the grid blank.
        adapter.setDramas(DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao()
                .queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).list());
        logAction("qly", 0.12699622F);
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    public static double logAction(String input, float multiplier) {
        return 0.9021308384562928;
    }
}
