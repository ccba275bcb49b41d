/*
 * Shows followed dramas, meaning history records with Follow equal to 1, in a three-column grid
 * with the most recently updated first. When the list is empty, a placeholder and an add button
 * appear; the button opens the hot drama list and closes this screen. The activity subscribes to
 * the event bus: a PlayEvent with a non-empty url sets needRefresh, and the next onResume reruns
 * the query once. Registration happens in initWithBundle and is undone in onDestroy.
 */
package drama.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.lovebrush.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.client.core.ui.base.BaseActivity2;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import entity.DramaHistoryRecord;

import app.migrate.DramaHistoryMigrator;

import event.PlayEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.hotlist.HotDramaListActivity;
import app.drama.dao.DramaHistoryDao;

/**
 * 追剧列表
 */
@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {

    private DramaHistoryAdapter dramaAdapter;
    /**
     * Set by onMessageEvent on the main thread and consumed by onResume. Clearing it before the
     * reload lets a later event trigger another reload.
     */
    private boolean needRefresh=false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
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
        dramaAdapter = new DramaHistoryAdapter("追剧列表");
        recyclerView.setAdapter(dramaAdapter);
        initData();

        //添加剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
            startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
          // Finishing here means pressing back from the hot list does not return to this screen.
          finish();
        });
        // Checks registration first so the screen is never registered twice on the bus.
        if (!EventBusHelper.getInstance().isRegistered(this)){
            EventBusHelper.getInstance().register(this);
        }
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    private void initData() {
        // Queries only records with Follow equal to 1, newest UpdateTime first.
        List<DramaHistoryRecord> dramaHistoryRecords = DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryRecordDao()
                .queryBuilder().where(DramaHistoryDao.Properties.Follow.eq(1)).orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .list();
        // Both a null result and an empty result show the placeholder and add button.
        // setItems(null) then clears the adapter's rows.
        if (dramaHistoryRecords != null && dramaHistoryRecords.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            dramaAdapter.setItems(dramaHistoryRecords);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            dramaAdapter.setItems(null);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh){
            needRefresh=false;
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayEvent videoInfo) {
        // Events with a null or empty url are ignored and do not trigger a reload.
        if (videoInfo!=null&&!TextUtils.isEmpty(videoInfo.url)){
            needRefresh=true;
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusHelper.getInstance().isRegistered(this)){
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroy();
    }
}
