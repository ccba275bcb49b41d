package videoplayer;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the video player library (not served by any registry): player events for a list item.
 */
public interface PlayerItemListener {
    /** The source is prepared and bound to the player. */
    void onItemBind(RecyclerView.ViewHolder viewHolder, VideoPlayer player, Bundle bundle);

    /** A playback event: {@link VideoPlayer#ACTION_COMPLETED} or {@link VideoPlayer#ACTION_ERROR}. */
    void onItemAction(RecyclerView.ViewHolder viewHolder, VideoPlayer player, int action, Bundle bundle);
}
