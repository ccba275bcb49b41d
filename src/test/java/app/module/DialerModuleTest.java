package app.module;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The dialer tab types a number on its keypad and hands it to the system dialer. */
@RunWith(RobolectricTestRunner.class)
public class DialerModuleTest {

    @Test
    public void keypadNumberGoesToTheDialer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new DialerModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        GridLayout keypad = (GridLayout) ((ViewGroup) page.getView()).getChildAt(1);
        Button call = (Button) keypad.getChildAt(keypad.getChildCount() - 1);
        call.performClick();
        assertNull("an empty number was dialled", shadowOf(activity).getNextStartedActivity());
        keypad.getChildAt(0).performClick();   // 1
        keypad.getChildAt(10).performClick();  // 0
        keypad.getChildAt(12).performClick();  // delete the 0
        keypad.getChildAt(1).performClick();   // 2
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.Dialer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12")), dialer);
        call.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12", dial.getDataString());
    }
}
