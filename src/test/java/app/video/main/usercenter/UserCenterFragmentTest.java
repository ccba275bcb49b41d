/*
 * Exercises the user-centre tab built the way the main screen builds it. The generated module
 * loader fills IQfqModule.moduleMap, the QFQ_SETTING_V2 module is instantiated and initialised
 * from a JSON config, and its fragment is added to a fresh activity. showTab sets the activity
 * field, and both tests read it to catch the intents they start. One test first signs in against
 * the local test server, taps the name ten times and follows the upload screen to its code check.
 * The other test needs no sign-in and opens the first menu entry.
 */
package app.video.main.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.drama.module.ellatia.ui.theater.MemberChargeHistoryFragment;
import app.drama2.DramaManager;
import app.sdk.core.settings.AppSettings;
import elsavia.wipk0.xaxr3.sivlol8.dramaupload.UploadMainActivity;
import server.TestSupport;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The user centre tab of an app with a drama home: its first menu entry opens the membership
 * records; for the channel that the sign-in gives, ten taps on the name open the upload tool.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    /**
     * Holds the host of the tab from the latest showTab call and stays null until showTab runs.
     */
    private AppCompatActivity activity;

    /** The tab, as the main screen makes it from its name. */
    private Fragment showTab() throws Exception {
        DramaManager.getInstance().setDramaHome(true); // the tab list has a drama home (see initDramaPages)
        // Registers every module of the generated loader by name, so the lookup below finds the
        // settings module.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        IQfqModule module = IQfqModule.moduleMap.get("QFQ_SETTING_V2").newInstance();
        // init is given no context here, only the module name from the JSON config.
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"QFQ_SETTING_V2\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction synchronously on the already resumed activity, so
        // getView() is ready when showTab returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void tenTapsOnTheNameOpenTheUploadToolWhichChecksItsCode() throws Exception {
        // the splash's sign-in gives the device's channel
        TestSupport.startServer();
        // Sign-in is asynchronous, so the test waits for the logged-in flag before the tab is
        // built.
        AppSettings.getInstance().refreshUser(RuntimeEnvironment.getApplication());
        until(() -> AppSettings.getInstance().isLoggedIn());
        Fragment page = showTab();
        // After exactly ten clicks, the upload screen must be the next activity started.
        for (int i = 0; i < 10; i++) {
            page.getView().findViewById(cn.braretro.content.R.id.tv_name).performClick();
        }
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadMainActivity.class.getName(), opened.getComponent().getClassName());
        // The upload screen is built from the captured intent, so it receives the same extras.
        UploadMainActivity upload = Robolectric.buildActivity(UploadMainActivity.class, opened).setup().get();
        ((EditText) upload.findViewById(R.id.et_validate)).setText("1234");
        upload.findViewById(R.id.btn_upload_csj).performClick();
        // Queued main-looper work runs first, since the toast may be posted rather than shown at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("校验错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(upload).getNextStartedActivity());
    }

    @Test
    public void membershipRecordEntryOpensTheRecords() throws Exception {
        Fragment page = showTab();

        ViewGroup menu = page.getView().findViewById(R.id.ll_menu);
        // The first row's title must be the charge-records label before the row is clicked.
        assertEquals("充值记录", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        menu.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberChargeHistoryFragment.class.getName(), opened.getComponent().getClassName());
    }
}
