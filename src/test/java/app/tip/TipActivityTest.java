/*
 * Drives TipActivity.show from a builder hosted by an AppCompatActivity and builds the TipActivity
 * from the intent the host recorded. It checks the title and message views, and that a second show
 * with the same key starts nothing. Another test shows two quick tips without a key and checks
 * that dismiss still finishes the first tip after the second one has been destroyed.
 */
package app.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.example.core.AppResources;
import permission.PermissionTipView;

/** The permission tip page: shows its title and message, once per key. */
@RunWith(RobolectricTestRunner.class)
public class TipActivityTest {

    @Test
    public void showsOncePerKey() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionTipView.Builder builder = new PermissionTipView.Builder(host)
                .setKey("tip_storage").setTitle("Storage").setMessage("Needed for downloads");
        TipActivity.show(builder);
        // Robolectric records started intents without launching them, so the tip activity is built
        // from the intent the host recorded.
        Intent intent = shadowOf(host).getNextStartedActivity();
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, intent).setup().get();
        assertEquals("Storage", ((TextView) tip.findViewById(AppResources.id.tv_title)).getText().toString());
        assertEquals("Needed for downloads", ((TextView) tip.findViewById(AppResources.id.tv_message)).getText().toString());

        // Even after dismiss, a show with the same key "tip_storage" starts no new activity.
        TipActivity.dismiss();
        TipActivity.show(builder);
        assertNull("shown once for its key", shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void tipShownTwiceQuicklyIsStillDismissed() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Without a key, both show calls start a TipActivity, so the host records two intents.
        PermissionTipView.Builder builder = new PermissionTipView.Builder(host).setTitle("Storage");
        TipActivity.show(builder);
        TipActivity.show(builder);
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // the second one closes itself as it opens
        Robolectric.buildActivity(TipActivity.class, shadowOf(host).getNextStartedActivity()).setup().destroy();

        TipActivity.dismiss();
        // The first tip must still be finished by dismiss after the second one is gone.
        assertTrue(tip.isFinishing());
    }
}
