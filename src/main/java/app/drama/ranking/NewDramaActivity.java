/*
 * Lists newly launched dramas on top of DramaHotBaseActivity and is opened through start, with the
 * source type under the "source" extra. It supplies a three-column grid and a HistoryAdapter
 * tagged with its own source string, so its rows use the history item layout.
 */
package app.drama.ranking;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.client.player.model.SourceTypes;

/**
 * 新剧上线页
 */
public class NewDramaActivity extends DramaHotBaseActivity {
    public static void start(Context context, SourceTypes.SourceTypeEnum sourceTypeEnum) {
        context.startActivity(new Intent(context, NewDramaActivity.class).putExtra("source", sourceTypeEnum));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(hostRef.get(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Only the type -1 empty placeholder spans all three columns; every other row
                // takes one.
                return NewDramaActivity.this.adapter.getItemViewType(i) != -1 ? 1 : 3;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public void initAdapter() {
        this.adapter = new HistoryAdapter("新剧上线Activity");
    }
}
