/*
 * Lists every drama history record, newest UpdateTime first, in a three-column grid. The query
 * runs once in initWithBundle, so the list does not refresh while the screen stays open. Tapping a
 * row opens the detail screen through DramaHistoryAdapter.
 */
package drama.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.lovebrush.R;

import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import app.migrate.DramaHistoryMigrator;

import entity.DramaHistoryRecord;

import vch.qqf.common.QfqStatistics;

import app.drama.dao.DramaHistoryDao;

/**
 * 观看历史
 */
@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaHistoryAdapter historyAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        recyclerView.setLayoutManager(layoutManager);
        historyAdapter = new DramaHistoryAdapter("历史播放列表");
        recyclerView.setAdapter(historyAdapter);
        // No Follow filter is applied, so followed and unfollowed records both appear; setItems
        // treats a null or empty result as an empty list.
        List<DramaHistoryRecord> dramaHistoryRecords = DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryRecordDao()
                .queryBuilder().orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .list();
        historyAdapter.setItems(dramaHistoryRecords);
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Putting null under the support fragments key drops the saved fragment state, so the
        // support library does not restore any fragments when the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }
}
