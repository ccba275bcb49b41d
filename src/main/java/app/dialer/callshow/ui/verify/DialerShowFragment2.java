/*
 * Shows a two-column staggered grid of call-show labels, fetched from ShowRepository once the view
 * is created. Each fetched label gets a local cover drawable based on its position. The "影视"
 * label, if present, is then moved to the front, and the list goes to DialerShowV6Adapter.
 */
package app.dialer.callshow.ui.verify;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.app_dialer.library.R;

import java.util.List;

import app.base.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowRepository;

import app.call.show.ui.main.adapter.DialerShowV6Adapter;
import app.call.ShowIndexData;
import app.call.ShowLabel;

public class DialerShowFragment2 extends BaseFragment {

    /**
     * Covers are matched to labels by their position in the fetched list; labels past the ninth
     * fall back to the first cover.
     */
    private int[] coverResIds = new int[]{
            R.drawable.pub_call_show_hot_label_cover,
            R.drawable.pub_call_show_cool_label_cover,
            R.drawable.pub_call_show_online_celebrity_label_cover,
            R.drawable.pub_call_show_films_label_cover,
            R.drawable.pub_call_show_animation_label_cover,
            R.drawable.pub_call_show_scenery_label_cover,
            R.drawable.pub_call_show_funny_label_cover,
            R.drawable.pub_call_show_pet_label_cover,
            R.drawable.pub_call_show_star_label_cover
    };

    private RecyclerView labelRecycler;
    private DialerShowV6Adapter labelAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The recycler and adapter must exist before loading, because the success callback writes
        // into labelAdapter.
        setupRecycler();
        loadLabels();
    }

    private void setupRecycler() {
        labelRecycler = (RecyclerView) findViewById(R.id.rv_content);
        labelRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        labelAdapter = new DialerShowV6Adapter(getContext());
        labelRecycler.setAdapter(labelAdapter);
    }

    private void loadLabels() {
        ShowRepository.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // A null response or an empty label list leaves the grid as it was.
                if (data != null && data.getLabel() != null && !data.getLabel().isEmpty()) {
                    List<ShowLabel> labels = data.getLabel();
                    // 将“影视”标签移到第一位
                    int videoIndex = -1;
                    for (int index = 0; index < labels.size(); index++) {
                        ShowLabel label = labels.get(index);
                        // For example, with eleven labels, positions 9 and 10 both get
                        // coverResIds[0].
                        if (index < coverResIds.length) {
                            label.setCoverResId(coverResIds[index]);
                        } else {
                            label.setCoverResId(coverResIds[0]);
                        }
                        // If several labels match, the last one wins, because videoIndex is
                        // overwritten on each match.
                        if ("影视".equals(label.getText())) {
                            videoIndex = index;
                        }
                    }
                    // Covers were set before the move, so the moved label keeps the cover of its
                    // original slot. For example, a label taken from index 3 keeps the fourth
                    // cover, and the three labels before it each shift down one place.
                    if (videoIndex != -1) {
                        ShowLabel label = labels.get(videoIndex);
                        // This removes by index from the fetched list itself, so that list must
                        // allow removal and insertion.
                        labels.remove(videoIndex);
                        labels.add(0, label);
                    }
                    if (labelAdapter != null) {
                        labelAdapter.setItems(labels);
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * The fragment is created with an empty arguments bundle.
     */
    public static DialerShowFragment2 newInstance() {
        Bundle bundle = new Bundle();
        DialerShowFragment2 dialerShowFragment = new DialerShowFragment2();
        dialerShowFragment.setArguments(bundle);
        return dialerShowFragment;
    }
}
