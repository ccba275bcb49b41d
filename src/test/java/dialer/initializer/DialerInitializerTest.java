/*
 * Starts the app through its androidx.startup provider before each test, then checks two effects
 * of that start. The first test checks that the module map holds the call-show module classes
 * under their keys. The second test checks that a ringing call from a number with a saved record
 * adds one window to the screen. It only works if the call listener is started by an event-bus
 * message before the phone-state broadcast arrives.
 */
package dialer.initializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.call.CallRecord;
import app.data.db.PhoneRecordHelper;
import app.module.VerifyModule;
import app.module.VirtualCallingModule;
import event.EventMessage;
import eventbus.EventBusHelper;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class DialerInitializerTest {

    @Before
    public void startApp() {
        // the app starts its androidx.startup initializers through this provider, as a device does
        Robolectric.setupContentProvider(InitializationProvider.class, "com.drama.lovebrush.androidx-startup");
    }

    @Test
    public void appStartRegistersCallShowTabModules() {
        // the manifest's InitializationProvider runs the initializer when the app starts
        assertEquals(VerifyModule.class, IQfqModule.moduleMap.get("verify_4_dialer_show_v3"));
        assertEquals(VerifyModule.class, IQfqModule.moduleMap.get("QFQ_FLASH_RING"));
        assertEquals(VirtualCallingModule.class, IQfqModule.moduleMap.get("VIRTUAL_CALLING_V2"));
    }

    @Test
    public void incomingCallShowsTheNumbersVideoOnceACallShowIsSet() {
        Context context = ApplicationProvider.getApplicationContext();
        // Every media source reports a 1000 ms duration and no preparation delay, so a player made
        // for the call can prepare without reading a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        CallRecord record = new CallRecord();
        record.setPhoneNumber("10086");
        record.setVideoLocalPath("/sdcard/video/show.mp4");
        // The record for 10086 is stored first; the checks below expect a ringing call from that
        // same number to produce the overlay.
        PhoneRecordHelper.insert(context, record);

        // Posted before the broadcast, so the listener is already running when the ringing state
        // arrives.
        EventBusHelper.getInstance().post(new EventMessage("START_CALL_LISTENER", null));
        // The broadcast carries the ringing state and the incoming number, which must match the
        // stored record's number.
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "10086"));
        // Runs the queued main-thread work so the receiver and any view additions it posts finish
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Exactly one view added through the window manager counts as the shown call screen; the
        // last check only confirms the record can still be found by number.
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().size());
        assertTrue(PhoneRecordHelper.queryByPhone(context, "10086").size() > 0);
    }
}
