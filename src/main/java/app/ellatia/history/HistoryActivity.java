/*
 * Shows the watch history for one source type as a three-column grid. start() puts the source type
 * into the intent under "source". initWithBundle reads it back and queries DramaManager for
 * matching SubscriptionRecord rows, newest update first. It hands them to a HistoryAdapter in one
 * step, then sends a navigation statistics event.
 */
package app.ellatia.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.lovebrush.R;

import org.greenrobot.greendao.query.QueryBuilder;

import app.client.core.ui.base.BaseActivity2;
import app.drama2.DramaManager;

import records.SubscriptionRecord;

import vch.qqf.common.QfqStatistics;

import app.video.feature.drama.model.dao.DramaHistoryDao;
import app.drama.client.player.model.SourceTypes;

public class HistoryActivity extends BaseActivity2 {
    private HistoryAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    /**
     * The enum travels as a Serializable extra, and initWithBundle reads the same "source" key, so
     * the two must change together.
     */
    public static void start(Context ctx, SourceTypes.SourceTypeEnum sourceType) {
        Intent intent = new Intent(ctx, HistoryActivity.class);
        intent.putExtra("source", sourceType);
        ctx.startActivity(intent);
        getCode();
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
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        getCode();
        // This is null if the activity was launched without that extra, and it goes to
        // queryBySourceType unchanged.
        SourceTypes.SourceTypeEnum sourceType = getSerializableArg("source",
                SourceTypes.SourceTypeEnum.class);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(hostRef.get(), 3));
        // The adapter has to exist before setTitle and setItems below, so it is created and stored
        // in the same statement.
        recyclerView.setAdapter(adapter = new HistoryAdapter());
        getMaxAge();

        adapter.setTitle("历史播放列表");

        // Sorting by update time, descending, puts the most recently watched entry in the first
        // cell.
        QueryBuilder<SubscriptionRecord> where = DramaManager.getInstance().queryBySourceType(sourceType);
        where.orderDesc(DramaHistoryDao.Properties.updateTimeProperty);

        setStatusFlag(false);
        // list() runs the query on the calling thread, and an empty result leaves the grid empty.
        adapter.setItems(where.list());

        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static int getCode() {
        return 1172890241;
    }

    public static long getMaxAge() {
        return -122518412704012298L;
    }

    public static void setStatusFlag(boolean status) {
    }

    public static long getDuration(boolean type) {
        return -2024831280016169738L;
    }
}
