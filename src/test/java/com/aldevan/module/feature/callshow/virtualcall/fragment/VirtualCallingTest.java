/*
 * Starts the app's androidx.startup initializers, which fill IQfqModule.moduleMap, before each
 * test. Each test then hosts one module's page by its tab name. The tests check four things: the
 * form starts the ring screen after a delay with the alarm tone, the bell picker lists 15 tones
 * with a selection, the picker lists 15 again after a view rebuild, and V2 starts the preview
 * screen. host() is the shared path from tab name to module to fragment to themed activity.
 */
package com.aldevan.module.feature.callshow.virtualcall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.drama.lovebrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.dialer.callshow.feature.virtualcall.calling.activity.VirtualCallPreviewActivity;
import app.dialer.callshow.feature.virtualcall.calling.activity.VirtualCallRingActivity;
import app.module.VirtualCallingModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class VirtualCallingTest {

    /**
     * This runs before each test, so moduleMap holds the modules before host() looks them up.
     */
    @Before
    public void startApp() {
        // the app starts its androidx.startup initializers through this provider, as a device does
        Robolectric.setupContentProvider(InitializationProvider.class, "com.drama.lovebrush.androidx-startup");
    }

    private AppCompatActivity host(String tabName) throws Exception {
        // The map holds module classes, not instances; a tab name that was not registered makes
        // get return null.
        IQfqModule module = IQfqModule.moduleMap.get(tabName).newInstance();
        // The module's config holds only its name, parsed from JSON; init receives null as its
        // first argument.
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"" + tabName + "\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        assertTrue(page != null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the activity inflates its views with AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow adds the page at once, so its views can be found when host() returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    @Test
    public void settingFormRingsAfterTheChosenDelay() throws Exception {
        AppCompatActivity activity = host("VIRTUAL_CALLING");
        activity.findViewById(R.id.tv_begin_to_simulate).performClick();
        // Six seconds of main-looper time let the delayed ring fire after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Intent ring = shadowOf(activity).getNextStartedActivity();
        assertEquals(VirtualCallRingActivity.class.getName(), ring.getComponent().getClassName());
        // The ring screen must receive the alarm tone's raw resource id; 0 is returned when the
        // extra is missing.
        assertEquals(R.raw.pub_call_show_beep_beep_beep_alarm, ring.getIntExtra("bellResId", 0));
    }

    @Test
    public void bellPickerListsEveryBundledTone() throws Exception {
        AppCompatActivity activity = host("VIRTUAL_CALLING_BELL");
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // The picker's adapter holds 15 items, one per tone.
        assertEquals(15, list.getAdapter().getItemCount());
        // selectedItem is a static field of the fragment and must be set once the list is shown.
        assertNotEquals(null, VirtualCallingBellFragment.selectedItem);
    }

    @Test
    public void bellPickerListsEachToneOnceAfterItsViewIsRebuilt() throws Exception {
        AppCompatActivity activity = host("VIRTUAL_CALLING_BELL");
        // a tab switch takes the page's view down and builds it again on the same fragment
        Fragment page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // The attach rebuilds the view on the same fragment, so any list the fragment kept would
        // be filled again.
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // A count of 15 rather than 30 shows the tones were not added a second time.
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void v2StartsTheCallAndOpensTheRingingScreen() throws Exception {
        AppCompatActivity activity = host("VIRTUAL_CALLING_V2");
        activity.findViewById(R.id.tv_start).performClick();
        // Idling runs the work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(VirtualCallPreviewActivity.class.getName(), call.getComponent().getClassName());
    }
}
