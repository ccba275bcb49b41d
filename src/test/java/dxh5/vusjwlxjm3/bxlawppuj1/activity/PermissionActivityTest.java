/*
 * Supplies two permission items, opens the permission screen, and checks three things: the list
 * shows both rows, the blank layout is hidden, and tapping a row opens the app's details page in
 * system settings.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.ResourceIds;
import app.core.model.MenuItem2;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void theAppsPermissionsAreListedAndOneOpensTheAppsSettings() {
        // Set before the activity is built; the item count of 2 asserted below comes from these
        // two entries.
        PermissionActivity.setPermissionItems(List.of(new MenuItem2("Phone", "to show calls"), new MenuItem2("Storage", "to keep videos")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ResourceIds.id.rv_list);
        // Measuring and laying out at 480 by 800 makes the RecyclerView create its row views;
        // without it getChildAt(0) would have no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(ResourceIds.id.layout_blank).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
