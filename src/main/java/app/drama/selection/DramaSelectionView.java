/*
 * A panel, hidden from construction, that lists episodes in a six-column grid. Each cell is
 * labelled with its number; the cell whose number equals current is selected, and light-greyed
 * cells are neither unlocked on the episode nor listed in the unlocked set. setData replaces the
 * episodes and unlocked positions, show sets the title and current number and makes the panel
 * visible, and markWatchedRange adds positions to the unlocked set; each redraws the whole grid.
 * Tapping a cell hides the panel and passes that episode's number to the listener; tapping the
 * backdrop or the close icon only hides it.
 */
package app.drama.selection;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import episode.Episode;

/**
 * The episode picker of the detail players: a panel with the drama's title and a grid of its
 * episodes (numbered from 1), the current one marked and locked ones dimmed. Choosing an episode
 * hides the panel and hands its number to the listener.
 */
public class DramaSelectionView extends FrameLayout {

    public interface OnChangeDramaSetListener {
        void onChange(int episodeNo);
    }

    /**
     * The episodes in grid order; the adapter binds position i to episodes.get(i).
     */
    private final List<Episode> episodes = new ArrayList<>();
    /** 0-based positions unlocked after the data was set. */
    private final Set<Integer> unlocked = new HashSet<>();
    private OnChangeDramaSetListener listener;
    /**
     * Number (not position) of the episode being played; compared with episode.no when binding.
     */
    private int current;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_drama_selection, this);
        setVisibility(GONE);
        // Taps that reach the panel itself, rather than a cell, close it.
        setOnClickListener(v -> hide());
        findViewById(R.id.iv_close).setOnClickListener(v -> hide());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drama_selection_item, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Episode episode = episodes.get(position);
                TextView tv = (TextView) holder.itemView;
                // Unlocked positions are 0-based while episode numbers start at 1, so episode 5 is
                // open when position 4 is in the set.
                boolean open = episode.unlocked || unlocked.contains(episode.no - 1);
                tv.setText(String.valueOf(episode.no));
                tv.setSelected(episode.no == current);
                // The current episode gets white text, open ones dark text and locked ones light
                // grey; a current episode that is locked still shows white.
                tv.setTextColor(episode.no == current ? Color.WHITE : open ? 0xFF222222 : 0xFF999999);
                // The listener gets the episode number, not the adapter position.
                tv.setOnClickListener(v -> choose(episode.no));
            }

            @Override
            public int getItemCount() {
                return episodes.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<Episode> list, List<Integer> unlockedIndexes) {
        // Both collections are replaced, not merged; a null list or null index list leaves that
        // part empty.
        episodes.clear();
        if (list != null) {
            episodes.addAll(list);
        }
        unlocked.clear();
        if (unlockedIndexes != null) {
            unlocked.addAll(unlockedIndexes);
        }
        adapter.notifyDataSetChanged();
    }

    public void setonChangeDramaSetListener(OnChangeDramaSetListener listener) {
        this.listener = listener;
    }

    /** Shows the panel with the episode numbered current marked. */
    public void show(String title, int current) {
        this.current = current;
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // Rebinds every cell so the previously current cell loses its selection.
        adapter.notifyDataSetChanged();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** Marks the positions from (inclusive) to to (exclusive) as unlocked. */
    public void markWatchedRange(int from, int to) {
        // Stops at the episode count: with 10 episodes, markWatchedRange(8, 20) adds only 8 and 9,
        // and a from at or past to adds nothing.
        for (int i = from; i < to && i < episodes.size(); i++) {
            unlocked.add(i);
        }
        adapter.notifyDataSetChanged();
    }

    private void choose(int episodeNo) {
        // Hides before calling the listener, so a listener that shows the panel again is not
        // undone by the hide.
        hide();
        if (listener != null) {
            listener.onChange(episodeNo);
        }
    }
}
