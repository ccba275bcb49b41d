package videoplayer;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the video player library (not served by any registry): the list player's page change.
 */
public interface PagerListener {
    void onPageChanged(RecyclerView.ViewHolder viewHolder, int current, int previous);
}
