package plib.core.video_player.widget;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list player: added videos are announced to the pager as the range that was added. */
@RunWith(RobolectricTestRunner.class)
public class ListPlayerViewTest {

    @Test
    public void addedUrlsAreInsertedAsTheirOwnRange() {
        ListPlayerView player = new ListPlayerView(RuntimeEnvironment.getApplication());
        List<String> urls = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        };
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        player.bindAdapter(adapter, null);

        urls.addAll(Arrays.asList("a.mp4", "b.mp4"));
        player.addUrls(Arrays.asList("a.mp4", "b.mp4"));
        urls.add("c.mp4");
        player.addUrls(Arrays.asList("c.mp4"));
        assertEquals("[0+2, 2+1]", inserted.toString());
    }
}
