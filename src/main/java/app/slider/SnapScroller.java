/*
 * Extends the Scroller item so its list snaps: the constructor attaches a LinearSnapHelper once
 * the superclass constructor has run, and SnapScrollerFactory creates instances for
 * AdItem.ItemTypeProvider callers.
 */
package app.slider;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.vivo.advv.vaf.virtualview.view.scroller.Scroller;

import app.framework.VafContext;
import app.widget.AdItem;
import app.widget.ResponseCallbackDefaults;

public class SnapScroller extends Scroller {

    public SnapScroller(VafContext viewContext, ResponseCallbackDefaults parent) {
        super(viewContext, parent);
        // LinearSnapHelper settles a fling or drag on the item nearest the center of the list.
        LinearSnapHelper ics = new LinearSnapHelper();
        ics.attachToRecyclerView(㥓);
    }

    public static class SnapScrollerFactory implements AdItem.ItemTypeProvider {

        @Override
        public AdItem create(VafContext viewContext, ResponseCallbackDefaults parent) {
            return new SnapScroller(viewContext, parent);
        }

    }

}
