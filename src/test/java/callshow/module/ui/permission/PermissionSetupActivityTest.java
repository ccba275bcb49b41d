package callshow.module.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionSetupActivityTest {

    @Test
    public void showsEachMissingPermissionAndFinishesOnceAllAreGranted() {
        ActivityController<PermissionSetupActivity> controller = Robolectric.buildActivity(PermissionSetupActivity.class).setup();
        PermissionSetupActivity activity = controller.get();
        ViewGroup rows = activity.findViewById(R.id.ll_permission);
        TextView phoneRow = rows.findViewWithTag("ll_auth_ring").findViewById(R.id.more_tv);
        assertEquals(activity.getString(R.string.pub_call_show_auth_manual_set), phoneRow.getText().toString());
        assertFalse(activity.isFinishing());

        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/callshow.Listener");
        ShadowSettings.setCanDrawOverlays(true);
        activity.onActivityResult(2, 0, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(1011, shadowOf(activity).getResultCode());
    }
}
