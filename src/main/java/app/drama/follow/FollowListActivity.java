/*
 * Lists the locally stored follow records of one source in a three-column grid, newest update
 * first. loadFollowList queries DramaManager on each call and shows or hides the empty text and
 * add button to match the result. Any PlayEvent with a dramaId marks the list stale, and the next
 * onResume reloads it once. The add button opens HotDramaListActivity and closes this screen.
 */
package app.drama.follow;

import android.content.Context;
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

import app.drama2.DramaManager;

import records.SubscriptionRecord;

import event.PlayEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.hotlist.HotDramaListActivity;
import app.ellatia.history.HistoryAdapter;
import app.video.feature.drama.model.dao.DramaHistoryDao;
import app.drama.client.player.model.SourceTypes;

public class FollowListActivity extends BaseActivity2 {

    /**
     * This is the imported app.ellatia.history.HistoryAdapter: a single-type import shadows the
     * same-package HistoryAdapter.
     */
    private HistoryAdapter adapter;
    private SourceTypes.SourceTypeEnum sourceType;
    /**
     * Set by onFollowChanged, then cleared and acted on in onResume.
     */
    private boolean needsReload;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        RecyclerView rcv = findViewById(R.id.recyclerView);
        rcv.setLayoutManager(new GridLayoutManager(hostRef.get(), 3));
        adapter = new HistoryAdapter();
        rcv.setAdapter(adapter);
        adapter.setTitle("追剧列表");
        // The first load runs right away; later loads come only through onResume.
        loadFollowList();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDrama();
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    private void openAddDrama() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // Launched from the application context, followed by finish(), so this screen does not
        // stay under the hot list.
        startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
        finish();
    }

    /**
     * Keeps records whose follow flag equals 1, ordered by update time descending, so the most
     * recently changed follow comes first. A null or empty result shows the empty text and add
     * button and passes null to the adapter.
     */
    private void loadFollowList() {
        List<SubscriptionRecord> items = DramaManager.getInstance().queryBySourceType(sourceType).where(DramaHistoryDao.Properties.followProperty.eq(1)).orderDesc(DramaHistoryDao.Properties.updateTimeProperty).list();
        if (items != null && items.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(items);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
    }

    /**
     * Passes both source and dramaId as extras.
     */
    public static void start(Context from, SourceTypes.SourceTypeEnum source, String dramaId) {
        Intent intent = new Intent(from, FollowListActivity.class);
        from.startActivity(intent.putExtra("source", source).putExtra("dramaId", dramaId));
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before reloading, so one batch of changes leads to one query.
        if (needsReload) {
            needsReload = false;
            loadFollowList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(PlayEvent event) {
        // The source is not checked here, unlike on the binge-watch screen: any event with a
        // dramaId marks the list, and several events still cause only one reload.
        if (event != null && !TextUtils.isEmpty(event.dramaId)) {
            needsReload = true;
        }
    }
}
