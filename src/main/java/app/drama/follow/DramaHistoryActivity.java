/*
 * Hosts the drama history screen: it inflates the v3 follow-list layout, then hands the activity's
 * source type to a DramaHistoryView and binds that view to this activity's lifecycle.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drama.lovebrush.R;

import app.drama.ellatia.feature.widget.DramaHistoryView;
import app.drama.client.player.model.SourceTypes;

/**
 * 追剧列表
 */
public class DramaHistoryActivity extends BingeWatchActivity {


    private DramaHistoryView historyView;

    private void initView3() {
        historyView = findViewById(R.id.view_history);
        // Posting runs applySource on a later pass of the view's message queue, after
        // initWithBundle has returned.
        historyView.post(() -> applySource());
        historyView.bindLifecycle(this);
    }

    private void applySource() {
        historyView.setSourceType(source);
    }

    public static void start(Context context, SourceTypes.SourceTypeEnum sourceType, SourceTypes.SourceTypeEnum secondSourceType) {
        // Both source types travel as Serializable extras under "source" and "secondSource".
        Intent intent = new Intent(context, DramaHistoryActivity.class)
                .putExtra("source", sourceType)
                .putExtra("secondSource", secondSourceType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        super.initWithBundle(savedInstanceState);
        initView3();
    }
}
