/*
 * Checks that the coin entry does not stay reachable once it is removed from its parent. The test
 * adds the view under a plain FrameLayout, checks that it shows once the config has loaded,
 * removes it, and drains the main looper. It then drops its own strong reference and asks
 * TestSupport.collected whether the weak reference has cleared.
 */
package app.drama.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import server.TestSupport;

/** The coin entry: shown while the config's wallet switch is on. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAmountViewTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void aRemovedEntryIsLetGo() throws Exception {
        // Whether the entry shows depends on the wallet switch in the server config, so the config
        // must arrive first.
        TestSupport.awaitAppConfig();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        WithdrawAmountView entry = new WithdrawAmountView(activity);
        root.addView(entry);
        assertEquals(View.VISIBLE, entry.getVisibility());
        root.removeView(entry);
        // Runs any work still queued on the main looper, so that no queued task keeps a hold on
        // the removed view.
        shadowOf(Looper.getMainLooper()).idle();

        WeakReference<WithdrawAmountView> ref = new WeakReference<>(entry);
        // This local is the test's last strong reference; while it is set, the view cannot be
        // collected.
        entry = null;
        assertTrue(TestSupport.collected(ref));
    }
}
