/*
 * Holds the three text views of one drama row, found once in the constructor so the adapter's bind
 * step can set the id, title and episode-count text without looking the views up again.
 */
package elsavia.wipk0.xaxr3.sivlol8.dramaupload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.lovebrush.R;

public class DramaViewHolder extends RecyclerView.ViewHolder {
    public TextView dramaIdView;
    public TextView titleView;
    public TextView totalView;

    public DramaViewHolder(@NonNull View itemView) {
        super(itemView);
        dramaIdView = itemView.findViewById(R.id.tv_drama_id);
        titleView = itemView.findViewById(R.id.tv_drama_title);
        totalView = itemView.findViewById(R.id.tv_drama_total);
    }
}
