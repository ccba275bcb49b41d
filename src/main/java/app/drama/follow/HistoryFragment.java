/*
 * Extends the parent follow-list fragment with a layout that holds a DramaHistoryView. Once the
 * view is created, that view receives the inherited sourceType and is bound to the fragment's view
 * lifecycle.
 */
package app.drama.follow;

import android.os.Bundle;

import com.drama.lovebrush.R;

import app.drama.client.player.model.SourceTypes;
import app.drama.ellatia.feature.widget.DramaHistoryView;

public class HistoryFragment extends DramaFollowListFragment {
    private DramaHistoryView historyView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    private void refreshHistory() {
        historyView.setSourceType(sourceType);
    }

    private void initView2() {
        historyView = findViewById(R.id.view_history);
        // post defers setSourceType until the queued message runs, after the current setup, so
        // sourceType is read later than this line.
        historyView.post(this::refreshHistory);
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    /**
     * Both sources travel as SourceTypeEnum under "source" and "secondSource", as the parent reads
     * them.
     */
    public static HistoryFragment newInstance(int source, int secondSource) {
        Bundle args = new Bundle();
        args.putSerializable("source", SourceTypes.fromType(source));
        args.putSerializable("secondSource", SourceTypes.fromType(secondSource));
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Runs after super.onCreateView, so the lookup of R.id.view_history happens only once the
        // parent's setup has finished.
        initView2();
    }
}
