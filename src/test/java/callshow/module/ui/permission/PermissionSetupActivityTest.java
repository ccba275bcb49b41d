/*
 * Checks PermissionSetupActivity, which lists call-show permissions and finishes with a result
 * once all of them are held. The first test opens the screen with nothing granted and checks that
 * the phone row offers manual setting. It then grants the runtime permissions, enables
 * notification-listener and overlay access, and calls onActivityResult so the screen checks again,
 * finishes and sets result code 1011. The second test first queues a fragment's request through
 * PermissionHelper and checks that the screen still starts the system permission request.
 */
package callshow.module.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import app.permission2.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class PermissionSetupActivityTest {

    @Test
    public void showsEachMissingPermissionAndFinishesOnceAllAreGranted() {
        ActivityController<PermissionSetupActivity> controller = Robolectric.buildActivity(PermissionSetupActivity.class).setup();
        PermissionSetupActivity activity = controller.get();
        ViewGroup rows = activity.findViewById(R.id.ll_permission);
        // The row is found by its tag, and while the permission is missing its more_tv text must
        // be the manual-set string.
        TextView phoneRow = rows.findViewWithTag("ll_auth_ring").findViewById(R.id.more_tv);
        assertEquals(activity.getString(R.string.pub_call_show_auth_manual_set), phoneRow.getText().toString());
        assertFalse(activity.isFinishing());

        Application app = ApplicationProvider.getApplicationContext();
        // The runtime permissions are granted in a single call, together with the two special
        // settings below, before the screen checks again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        // Putting the package's component into this secure setting is how Android records
        // notification-listener access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/callshow.Listener");
        ShadowSettings.setCanDrawOverlays(true);
        // onActivityResult is called directly, as returning from a settings screen would call it,
        // with request code 2 and result code 0; the recheck sees the grants made above.
        activity.onActivityResult(2, 0, null);
        // The recheck may post work to the main looper, so the looper is drained before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(1011, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPagesStorageRequestLeavesTheFirstStorageAndContactsRequestAsked() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // The page's request, with request code 1, is queued before the setup screen exists.
        PermissionHelper.getInstance().requestPermissionsForFragment(page, 1);

        // the screen's first queued task asks for storage and contacts, never asked before
        PermissionSetupActivity activity = Robolectric.buildActivity(PermissionSetupActivity.class).setup().get();
        // 300 ms of main-looper time lets the screen's queued task run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A started activity with ACTION_REQUEST_PERMISSIONS is how a runtime permission request
        // appears, so it shows the request went out.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
