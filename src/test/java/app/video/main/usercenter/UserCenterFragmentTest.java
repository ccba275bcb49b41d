package app.video.main.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.module.ellatia.ui.theater.MemberChargeHistoryFragment;
import app.drama2.DramaManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/** The user centre tab of an app with a drama home: its first menu entry opens the membership records. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Test
    public void membershipRecordEntryOpensTheRecords() throws Exception {
        DramaManager.getInstance().setDramaHome(true); // the tab list has a drama home (see initDramaPages)
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        IQfqModule module = IQfqModule.moduleMap.get("QFQ_SETTING_V2").newInstance();
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"QFQ_SETTING_V2\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ViewGroup menu = page.getView().findViewById(R.id.ll_menu);
        assertEquals("充值记录", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        menu.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberChargeHistoryFragment.class.getName(), opened.getComponent().getClassName());
    }
}
