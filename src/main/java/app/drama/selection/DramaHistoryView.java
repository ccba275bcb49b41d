/*
 * Shows up to five of the most recently updated drama history records in a horizontal list and
 * hides itself when there are none, with a "more" control that opens DramaHistoryActivity.
 * onFinishInflate builds the list and adapter, which refreshHistory then fills from the history
 * table. The detached flag, set by the window attach callbacks, gates refreshHistory so the
 * database is queried only while the view is attached.
 */
package app.drama.selection;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.lovebrush.R;

import app.migrate.DramaHistoryMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

import drama.history.DramaHistoryAdapter;
import drama.history.DramaHistoryActivity;
import app.drama.dao.DramaHistoryDao;

/**
 * 观看历史视图
 * 已废弃
 */
@Deprecated
public class DramaHistoryView extends FrameLayout {
    private DramaHistoryAdapter historyAdapter;

    private boolean detached;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Starts as detached, so refreshHistory does nothing before onAttachedToWindow runs,
        // including the call made from initViews during inflation.
        detached = true;
        inflate(context, R.layout.view_drama_history, this);
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        // 水平滚动的列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置为水平方向
        recyclerView.setLayoutManager(linearLayoutManager);
        // 使用自定义布局的适配器
        historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2,
                "最近播放列表");
        recyclerView.setAdapter(historyAdapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistory());
        refreshHistory();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public void refreshHistory() {
        // Besides the detached check, this relies on initViews having set historyAdapter, so
        // onFinishInflate must have run first.
        if (detached) return;
        historyAdapter.setItems(DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryRecordDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .limit(5)//显示5部短剧
                .list());
        // An empty query result, for example an empty history table, leaves zero items and makes
        // the whole view GONE.
        setVisibility(historyAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
