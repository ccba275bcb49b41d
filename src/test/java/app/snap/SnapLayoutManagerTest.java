/*
 * Lays out a vertical SnapLayoutManager in a RecyclerView with three full-size pages and feeds it
 * an idle scroll state. It checks that the listener hears the page being attached and page 0 being
 * selected, not as the bottom page. It also checks that setScrollEnabled(false) turns vertical
 * scrolling off.
 */
package app.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pager.PageChangeListener;

@RunWith(RobolectricTestRunner.class)
public class SnapLayoutManagerTest {

    @Test
    public void aSettledPageIsReportedAndScrollingCanBeLocked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        SnapLayoutManager manager = new SnapLayoutManager(activity, RecyclerView.VERTICAL);
        List<String> events = new ArrayList<>();
        manager.setPageListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                events.add("selected " + position + " " + isBottom);
            }

            @Override
            public void onPageAttached() {
                events.add("attached");
            }

            @Override
            public void onPageDetached(boolean isNext, int position) {
                events.add("detached " + position);
            }
        });
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // Each page matches its parent, so in an 800-pixel-high list exactly one page,
                // page 0, fills the screen.
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        // Measuring and laying out by hand makes the RecyclerView place its children now, at a
        // known 480 by 800 size, before the scroll-state call.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // The idle state is where the settled page is worked out and reported. With three pages,
        // page 0 is selected with isBottom false.
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The event list is passed as the failure message, so a failure shows every event that was
        // heard.
        assertTrue(events.toString(), events.contains("attached"));
        assertTrue(events.toString(), events.contains("selected 0 false"));
        assertEquals(0, manager.getSnapPosition());

        assertTrue(manager.canScrollVertically());
        // With scrolling disabled, canScrollVertically returns false even though the manager is
        // vertical.
        manager.setScrollEnabled(false);
        assertFalse(manager.canScrollVertically());
    }
}
