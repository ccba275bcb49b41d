/*
 * Drives the flash ring page from its settings to a ringing call on Robolectric. It first grants
 * the phone permissions, gives the package manager a camera flash and gives the camera manager one
 * camera, "0". It then saves a flash count, switches the feature on through the permission tip and
 * reports a ringing call. Finally it polls the torch of camera "0" until it is lit or the tries
 * run out.
 */
package app.dialer.callshow.ui.verify;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * Flash ring: with the switch on and a saved pattern, a ringing call blinks the torch.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashRingFragmentTest {

    @Test
    public void ringingCallFlashesTheTorch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        FlashRingFragment page = FlashRingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ((SeekBar) activity.findViewById(R.id.seek_bar_flash_count)).setProgress(3);
        // tv_sure saves the seek bar's count of 3, so a pattern exists before the switch is turned
        // on.
        activity.findViewById(R.id.tv_sure).performClick();
        activity.findViewById(R.id.cb_flash_ring_status).performClick();
        // Turning the switch on leads to a dialog fragment tagged "permissionTip" in the page's
        // child fragment manager. Idling first lets that posted work run, so findFragmentByTag
        // does not return null.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("permissionTip");
        // The tip's go-to-settings button continues the switch-on. The looper is idled again so
        // everything it posted has run before the call comes in.
        tip.getDialog().findViewById(R.id.tv_go_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow reports the ringing state with a caller number. The torch is not expected to
        // light at once.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        boolean lit = false;
        // Polls camera "0"'s torch every 20 ms for at most 100 tries, about 2 s, and stops at the
        // first reading that it is on.
        for (int i = 0; i < 100 && !lit; i++) {
            Thread.sleep(20);
            lit = shadowOf(cameras).getTorchMode("0");
        }
        assertTrue(lit);
    }
}
