/*
 * Shows, in a three-column grid, the saved drama records whose follow flag equals 1, newest
 * updateTime first, with an empty message and an add button when there are none. initWithBundle
 * builds the grid and adapter, loads the list once, wires the add button to open DramaListActivity
 * and close this screen, and registers with the default EventBus. A PlayEvent with a non-empty
 * title only sets pendingReload; the next onResume clears the flag and queries again, so the list
 * refreshes when the user comes back rather than when the event arrives. onDestroy unregisters
 * from the bus.
 */
package app.drama.module.feature.ui.history;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import greendao.ShowEntity;

import app.migrate.DramaHistoryMigrator;

import event.PlayEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.module.drama.ui.activity.DramaListActivity;
import app.drama.core.data.db.dao.DramaHistoryDao;

/**
 * 追剧列表
 */
@Deprecated
public class DramaFollowActivity extends BaseActivity2 {

    /**
     * Created in initWithBundle; loadFollows calls setDramas on it, so loadFollows must not run
     * before the adapter exists.
     */
    private DramaHistoryAdapter adapter;
    /**
     * Set by onFollowEvent and consumed by onResume, so several events before one resume still
     * cause a single reload.
     */
    private boolean pendingReload;

    /**
     * Sends a navigation statistic, opens the drama list, then finishes this screen, so the follow
     * list is no longer on the back stack after the user picks "add".
     */
    private void openAddDrama() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        logAction(3598134736986131332L, 0.04097450585128726, -1375605322, 0.8395226917931069);
        Intent it = new Intent(getApplicationContext(), DramaListActivity.class);
        startActivity(it);
        finish();
    }

    /**
     * 加载追剧列表
     */
    private void loadFollows() {
        // Filters on follow == 1 and sorts by updateTime descending, so the most recently updated
        // followed drama comes first in the grid.
        List<ShowEntity> dramas =
                DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao()
                        .queryBuilder().where(DramaHistoryDao.Properties.follow.eq(1))
                        .orderDesc(DramaHistoryDao.Properties.updateTime).list();

        // A null result and an empty list are handled the same way: both show the empty message
        // and the add button.
        if (dramas != null && dramas.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            logAction(7592339241752820646L, 0.8891713730717041, -1634968092, 0.22720951078190665);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            // The adapter copies these items into its own list, so later changes to this query
            // result do not reach the grid.
            adapter.setDramas(dramas);
        } else {
            logAction(-9028769844276781635L, 0.32451117503407, 1010130891, 0.46807620723080423);
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            // Passing null clears the adapter's list, so items from an earlier load disappear when
            // the last follow is gone.
            adapter.setDramas(null);
        }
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
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public void onDestroy() {
        // Undoes the register call made in initWithBundle. The isRegistered check means unregister is
        // only called for an activity that isRegistered reports.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        logAction(-3178107278939125150L, 0.8659917396090221, -1988168311, 0.6724329886014834);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if an event arrived since the last resume; with no event pending, the list
        // from the earlier load stays as it is.
        if (pendingReload) {
            // Cleared before loading, so one batch of events gives exactly one query.
            pendingReload = false;
            logAction(5802659385893670830L, 0.5381751161493774, 1159543836, 0.7030645593869982);
            loadFollows();
        }
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // 设置状态栏黑色字体
        BarUtils.setStatusBarLightMode(hostRef.get(), true);

        logAction(4737146916220965609L, 0.33412034311685157, 1825036124, 0.8020196349575677);
        RecyclerView rv = findViewById(R.id.recyclerView);
        // Three cells per row.
        rv.setLayoutManager(new GridLayoutManager(hostRef.get(), 3));
        // This title is what the adapter passes to DramaDetailActivity.start when a cell is
        // tapped.
        adapter = new DramaHistoryAdapter("追剧列表");
        rv.setAdapter(adapter);
        logAction(-3795100841973230977L, 0.635980337999415, 1247966631, 0.01268325864919806);
        // 加载追剧列表
        loadFollows();

        // 空数据监听事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDrama();
        });

        logAction(849572213990244582L, 0.9250906705313676, -1062445791, 0.7169485747374419);
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        // Paired with unregister in onDestroy. The check keeps register from being called twice for this activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        logAction(1045713266549106784L, 0.2031961150096454, -1924432278, 0.4997750931912839);
    }


    /**
     * Delivered on the main thread, so pendingReload is written on the same thread that onResume
     * reads it on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(PlayEvent ev) {
        // Events without a title are ignored and never schedule a reload.
        if (ev == null || TextUtils.isEmpty(ev.title)) {
            return;
        }

        logAction(3780733402125813004L, 0.9998084140044948, 1072728668, 0.24512576221484084);
        pendingReload = true;
    }

    public static long logAction(long traceId, double metricA, int contextSeed, double metricB) {
        return 1678774198617405182L;
    }
}
